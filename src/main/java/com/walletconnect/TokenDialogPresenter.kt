package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_TokenDialog.TokenDialogSubcomponent
import com.veltero.app.ui.dialogs.token.TokenDialog
import com.veltero.app.ui.dialogs.token.TokenDialogContract
import com.veltero.app.ui.dialogs.token.TokenDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a TokenDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class TokenDialogPresenter(
    val appComponent: VelteroAppComponent,
    val module: TokenDialogState,
    val screen: TokenDialog,
) : TokenDialogSubcomponent {
    override fun inject(instance: TokenDialog) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(TokenDialogViewModel::class.java) as TokenDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = BalanceTokenAdapter()
    }
}
