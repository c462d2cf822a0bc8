package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_BridgeDetailsDialog.BridgeDetailsDialogSubcomponent
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialog
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialogContract
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a BridgeDetailsDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class BridgeDetailsDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: BridgeDetailsDialog,
) : BridgeDetailsDialogSubcomponent {
    override fun inject(instance: BridgeDetailsDialog) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(BridgeDetailsDialogViewModel::class.java) as BridgeDetailsDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = BridgeDetailsAdapter()
    }
}
