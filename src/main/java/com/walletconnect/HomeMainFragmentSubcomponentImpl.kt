/*
 * Injects the home fragment with a view model from the app component's factory and two new
 * adapters, HomeItemsHolder and HomeWalletAdapter.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_HomeMainFragment
import com.veltero.app.ui.fragment.general.home.HomeMainContract
import com.veltero.app.ui.fragment.general.home.HomeMainFragment
import com.veltero.app.ui.fragment.general.home.HomeMainViewModel

class HomeMainFragmentSubcomponentImpl : FragmentModule_HomeMainFragment.HomeMainFragmentSubcomponent {
    private val component: VelteroAppComponent
    private val homeMainFragmentModule: HomeMainFragmentModule
    private val fragment: HomeMainFragment
    constructor(component: VelteroAppComponent, homeMainFragmentModule: HomeMainFragmentModule, fragment: HomeMainFragment) {
        this.component = component
        this.homeMainFragmentModule = homeMainFragmentModule
        this.fragment = fragment
    }

    override fun inject(instance: Any) {

        // Any instance that is not a HomeMainFragment makes the cast throw ClassCastException.
        injectHomeMainFragment(instance as HomeMainFragment)
    }

    private fun injectHomeMainFragment(instance: HomeMainFragment): HomeMainFragment {
        // The view model is scoped to the fragment given to the constructor, not to the injected
        // instance.
        val viewModel =
            ViewModelProvider(
                fragment,
                component.viewModelFactoryProvider.get() as ViewModelFactory
            ).get(HomeMainViewModel::class.java) as HomeMainContract.ViewModel
        // A null view model throws NullPointerException before anything is assigned.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        instance.adapter = HomeItemsHolder()
        instance.adapterSecond = HomeWalletAdapter()
        return instance
    }
}
