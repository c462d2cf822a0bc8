package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_WebPagerFragment.WebPagerFragmentSubcomponent
import com.veltero.app.ui.fragment.web.pager.WebPagerContract
import com.veltero.app.ui.fragment.web.pager.WebPagerFragment
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel
import dagger.internal.Preconditions

/**
 * Injects a WebPagerFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class WebPagerFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: WebPagerFragment,
) : WebPagerFragmentSubcomponent {
    override fun inject(instance: WebPagerFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(WebPagerViewModel::class.java) as WebPagerContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
