package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_SelectIdWalletDialog.SelectIndexWalletDialogSubcomponent
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialog
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogContract
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a SelectIndexWalletDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class SelectIndexWalletDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val module: SelectIndexWalletModule,
    val screen: SelectIndexWalletDialog,
) : SelectIndexWalletDialogSubcomponent {
    override fun inject(instance: SelectIndexWalletDialog) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(SelectIndexWalletDialogViewModel::class.java) as SelectIndexWalletDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = ItemNumberInSeedDelegate()
    }
}
