package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_TokenBridgeDialog.TokenBridgeDialogSubcomponent
import com.veltero.app.ui.dialogs.tokenBridge.TokenBridgeDialog
import com.veltero.app.ui.dialogs.tokenBridge.TokenBridgeDialogContract
import com.veltero.app.ui.dialogs.tokenBridge.TokenBridgeDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a TokenBridgeDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class TokenBridgeDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val module: TokenBridgeModule,
    val screen: TokenBridgeDialog,
) : TokenBridgeDialogSubcomponent {
    override fun inject(instance: TokenBridgeDialog) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(TokenBridgeDialogViewModel::class.java) as TokenBridgeDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = BridgeTokenRoutesAdapter()
    }
}
