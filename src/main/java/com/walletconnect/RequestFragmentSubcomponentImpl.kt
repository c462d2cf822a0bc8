/*
 * Dagger subcomponent that prepares a RequestFragment. inject forwards to the private helper,
 * which obtains RequestViewModel from a ViewModelProvider scoped to the fragment given at
 * construction. The provider uses the app component's factory provider. The helper then attaches a
 * new token selector.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.request.RequestViewModel

import androidx.lifecycle.ViewModelProvider

import dagger.internal.Preconditions

import com.veltero.app.dependencies.fragment.FragmentModule_RequestFragment
import com.veltero.app.ui.fragment.request.RequestFragment

class RequestFragmentSubcomponentImpl(
        private val daggerVelteroAppComponent: VelteroAppComponent,
        private val requestFragmentModule: RequestFragmentModule,
        private val requestFragment: RequestFragment
) : FragmentModule_RequestFragment.RequestFragmentSubcomponent {
    override fun inject(requestFragment1: RequestFragment) {
        injectRequestFragment(requestFragment1)
    }

    private fun injectRequestFragment(instance: RequestFragment): RequestFragment {
        instance.viewModel = Preconditions.checkNotNullFromProvides(ViewModelProvider(requestFragment,
                this.daggerVelteroAppComponent.viewModelFactoryProvider.get() as ViewModelFactory).get(RequestViewModel::class.java)
        )
        // The selector is set only after the view model lookup succeeds, and each injection gets
        // its own BalanceTokenAdapter.
        instance.tokenSelector = BalanceTokenAdapter()
        return instance
    }
}
