package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_TokenAddFragment.TokenAddFragmentSubcomponent
import com.veltero.app.ui.fragment.token.add.TokenAddContract
import com.veltero.app.ui.fragment.token.add.TokenAddFragment
import com.veltero.app.ui.fragment.token.add.TokenAddViewModel
import dagger.internal.Preconditions

/**
 * Injects a TokenAddFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class TokenAddFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: TokenAddFragment,
) : TokenAddFragmentSubcomponent {
    override fun inject(instance: TokenAddFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(TokenAddViewModel::class.java) as TokenAddContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
