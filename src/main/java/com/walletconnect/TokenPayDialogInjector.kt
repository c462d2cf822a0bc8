/*
 * Gives a TokenPayDialog its view model from the app-wide factory. The view model is scoped to the
 * dialog given at construction. A new TokenAdapter is then set as the adapter.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_TokenPayDialog.TokenPayDialogSubcomponent
import com.veltero.app.ui.dialogs.tokenPay.TokenPayDialog
import com.veltero.app.ui.dialogs.tokenPay.TokenPayDialogContract
import com.veltero.app.ui.dialogs.tokenPay.TokenPayDialogViewModel

class TokenPayDialogInjector(val appComponent: VelteroAppComponent, val module: TokenPayDialogModule, val dialog: TokenPayDialog): TokenPayDialogSubcomponent
{
    override fun inject(instance: TokenPayDialog)
    {
        val fragmentactivity = (appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
        val viewModel = (ViewModelProvider(dialog, fragmentactivity).get(TokenPayDialogViewModel::class.java) as TokenPayDialogContract.ViewModel)
        // Throws on null, so both viewModel and adapter are left unset in that case.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        setbundlesWithMap2(instance)
    }

    private fun setbundlesWithMap2(instance: TokenPayDialog)
    {
        instance.adapter = TokenAdapter()
    }
}
