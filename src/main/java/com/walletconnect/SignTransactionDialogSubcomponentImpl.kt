/*
 * Reads the app component's view-model factory on each inject, fetches
 * SignTransactionDialogViewModel from the store of the constructor's screen, null-checks it and
 * sets it on the passed dialog, which gets nothing else.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_SignTransactionDialog.SignTransactionDialogSubcomponent
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialog
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialogContract
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a SignTransactionDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class SignTransactionDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: SignTransactionDialog,
) : SignTransactionDialogSubcomponent {
    override fun inject(instance: SignTransactionDialog) {
        // Keyed on screen, not instance, so a repeat inject returns the view model already held
        // for that screen.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(SignTransactionDialogViewModel::class.java) as SignTransactionDialogContract.ViewModel
        // A null view model throws before the dialog's field is set.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
