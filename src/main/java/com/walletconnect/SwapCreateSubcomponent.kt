/*
 * Builds a SwapCreateFragment's dependencies when it is injected, taking the view model factory
 * from the app component and creating a new network adapter each time.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_SwapFragment.SwapCreateFragmentSubcomponent
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateContract
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateFragment
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel
import dagger.internal.Preconditions

/**
 * Injects a SwapCreateFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class SwapCreateSubcomponent(
    val appComponent: VelteroAppComponent,
    val module: SwapStateHolder,
    val screen: SwapCreateFragment,
) : SwapCreateFragmentSubcomponent {
    override fun inject(instance: SwapCreateFragment) {
        // The store owner is the constructor's screen, not the instance argument, and
        // ViewModelProvider returns the model it already holds for that owner and class, so repeat
        // injections share it; a factory of any other type fails the cast.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(SwapCreateViewModel::class.java) as SwapCreateContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        instance.adapterNetworks = NetworkSelectAdapter()
    }
}
