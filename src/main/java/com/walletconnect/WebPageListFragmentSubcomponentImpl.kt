package com.walletconnect

import dagger.internal.Preconditions

import com.veltero.app.dependencies.fragment.FragmentModule_WebPageListFragment
import com.veltero.app.ui.fragment.web.list.WebPageListFragment
import com.veltero.app.ui.fragment.web.list.WebPageListFragment_MembersInjector

/**
 * The child fragment injector and the adapter are set before the view model, and the view model
 * comes from the fragment held here.
 */
class WebPageListFragmentSubcomponentImpl(
    private val daggerVelteroAppComponent: VelteroAppComponent,
    private val webPageListFragmentModule: WebPageListFragmentModule,
    private val webPageListFragment: WebPageListFragment,
) : FragmentModule_WebPageListFragment.WebPageListFragmentSubcomponent {
    override fun inject(webPageListFragment1: WebPageListFragment) {
        injectWebPageListFragment(webPageListFragment1)
    }

    private fun injectWebPageListFragment(instance: WebPageListFragment): WebPageListFragment {
        WebPageListFragment_MembersInjector.injectChildFragmentInjector(instance, this.daggerVelteroAppComponent.androidInjector())
        // A new WebPageSection is created on every injection.
        WebPageListFragment_MembersInjector.injectAdapter(instance, WebPageSection())
        WebPageListFragment_MembersInjector.injectViewModel(instance, Preconditions.checkNotNullFromProvides(webPageListFragmentModule.provideViewModel(webPageListFragment,
                this.daggerVelteroAppComponent.viewModelFactoryProvider.get() as ViewModelFactory)
        ))
        return instance
    }
}
