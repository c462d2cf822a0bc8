package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_WalletTypeDialog.WalletTypeDialogSubcomponent
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialog
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogContract
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a WalletTypeDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class WalletTypeDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: WalletTypeDialog,
) : WalletTypeDialogSubcomponent {
    override fun inject(instance: WalletTypeDialog) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(WalletTypeDialogViewModel::class.java) as WalletTypeDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = WalletTypeAdapter()
    }
}
