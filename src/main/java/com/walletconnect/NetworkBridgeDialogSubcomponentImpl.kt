package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_NetworkBridgeDialog.NetworkBridgeDialogSubcomponent
import com.veltero.app.ui.dialogs.networkBridge.NetworkBridgeDialog
import com.veltero.app.ui.dialogs.networkBridge.NetworkBridgeDialogContract
import com.veltero.app.ui.dialogs.networkBridge.NetworkBridgeDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a NetworkBridgeDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class NetworkBridgeDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: NetworkBridgeDialog,
) : NetworkBridgeDialogSubcomponent {
    override fun inject(instance: NetworkBridgeDialog) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(NetworkBridgeDialogViewModel::class.java) as NetworkBridgeDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = NetworkBridgeSelectAdapter()
    }
}
