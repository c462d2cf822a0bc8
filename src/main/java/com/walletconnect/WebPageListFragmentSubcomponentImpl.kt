/*
 * Dagger subcomponent that prepares a WebPageListFragment. inject forwards to the private helper,
 * which first assigns a new WebPageSection adapter. It then obtains WebPageListViewModel from a
 * ViewModelProvider scoped to the fragment captured at construction, using the app component's
 * factory provider.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.web.list.WebPageListViewModel

import androidx.lifecycle.ViewModelProvider

import dagger.internal.Preconditions

import com.veltero.app.dependencies.fragment.FragmentModule_WebPageListFragment
import com.veltero.app.ui.fragment.web.list.WebPageListFragment

class WebPageListFragmentSubcomponentImpl(
    private val daggerVelteroAppComponent: VelteroAppComponent,
    private val webPageListFragmentModule: WebPageListFragmentModule,
    private val webPageListFragment: WebPageListFragment,
) : FragmentModule_WebPageListFragment.WebPageListFragmentSubcomponent {
    override fun inject(webPageListFragment1: WebPageListFragment) {
        injectWebPageListFragment(webPageListFragment1)
    }

    private fun injectWebPageListFragment(instance: WebPageListFragment): WebPageListFragment {
        // The adapter is set before the view model lookup, so it stays assigned even if that
        // lookup throws.
        instance.adapter = WebPageSection()
        instance.viewModel = Preconditions.checkNotNullFromProvides(ViewModelProvider(webPageListFragment,
                this.daggerVelteroAppComponent.viewModelFactoryProvider.get() as ViewModelFactory).get(WebPageListViewModel::class.java)
        )
        return instance
    }
}
