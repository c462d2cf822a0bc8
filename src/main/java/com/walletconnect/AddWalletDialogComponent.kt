package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_AddWalletDialog.AddWalletDialogSubcomponent
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialog
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialogContract
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a AddWalletDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class AddWalletDialogComponent(
    val appComponent: VelteroAppComponent,
    val module: AddWalletDialogState,
    val screen: AddWalletDialog,
) : AddWalletDialogSubcomponent {
    override fun inject(instance: AddWalletDialog) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(AddWalletDialogViewModel::class.java) as AddWalletDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
