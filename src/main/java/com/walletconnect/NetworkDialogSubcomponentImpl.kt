package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_NetworkDialog.NetworkDialogSubcomponent
import com.veltero.app.ui.dialogs.network.NetworkDialog
import com.veltero.app.ui.dialogs.network.NetworkDialogContract
import com.veltero.app.ui.dialogs.network.NetworkDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a NetworkDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class NetworkDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: NetworkDialog,
) : NetworkDialogSubcomponent {
    override fun inject(instance: NetworkDialog) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(NetworkDialogViewModel::class.java) as NetworkDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = NetworkSelectAdapter()
    }
}
