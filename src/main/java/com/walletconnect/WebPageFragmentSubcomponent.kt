/*
 * Injects the web page fragment with only its view model, taken from a provider scoped to the
 * stored fragment and built by the component's factory, then cast to the contract interface.
 */
package com.walletconnect

import dagger.internal.Preconditions

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_WebPageFragment
import com.veltero.app.ui.fragment.web.page.WebPageContract
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.app.ui.fragment.web.page.WebPageViewModel

class WebPageFragmentSubcomponent(
    val component: VelteroAppComponent,
    val module: WebPageFragmentModule,
    val fragment: WebPageFragment
) : FragmentModule_WebPageFragment.WebPageFragmentSubcomponent {

    override fun inject(instance: WebPageFragment) {
        val viewModel = ViewModelProvider(
            fragment,
            component.viewModelFactoryProvider.get() as ViewModelFactory
        ).get(WebPageViewModel::class.java) as WebPageContract.ViewModel
        // A null view model throws here instead of being assigned.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
