package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_WalletDialog.WalletDialogSubcomponent
import com.veltero.app.ui.dialogs.wallet.WalletDialog
import com.veltero.app.ui.dialogs.wallet.WalletDialogContract
import com.veltero.app.ui.dialogs.wallet.WalletDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a WalletDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class WalletDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: WalletDialog,
) : WalletDialogSubcomponent {
    override fun inject(instance: WalletDialog) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(WalletDialogViewModel::class.java) as WalletDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = WalletAdapter()
    }
}
