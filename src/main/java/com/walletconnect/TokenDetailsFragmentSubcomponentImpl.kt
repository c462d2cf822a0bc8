package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_TokenDetailsFragment.TokenDetailsFragmentSubcomponent
import com.veltero.app.ui.fragment.token.details.TokenDetailsContract
import com.veltero.app.ui.fragment.token.details.TokenDetailsFragment
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel
import dagger.internal.Preconditions

/**
 * Injects a TokenDetailsFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class TokenDetailsFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: TokenDetailsFragment,
) : TokenDetailsFragmentSubcomponent {
    override fun inject(instance: TokenDetailsFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(TokenDetailsViewModel::class.java) as TokenDetailsContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = DiffItemAdapter()
    }
}
