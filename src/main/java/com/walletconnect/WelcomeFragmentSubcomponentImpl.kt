package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_WelcomeFragment.WelcomeFragmentSubcomponent
import com.veltero.app.ui.fragment.welcome.WelcomeContract
import com.veltero.app.ui.fragment.welcome.WelcomeFragment
import com.veltero.app.ui.fragment.welcome.WelcomeViewModel
import dagger.internal.Preconditions

/**
 * Injects a WelcomeFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class WelcomeFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: WelcomeFragment,
) : WelcomeFragmentSubcomponent {
    override fun inject(instance: WelcomeFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(WelcomeViewModel::class.java) as WelcomeContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
