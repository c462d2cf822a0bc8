package com.walletconnect

import dagger.internal.Preconditions

import com.veltero.app.dependencies.fragment.FragmentModule_RequestFragment
import com.veltero.app.ui.fragment.request.RequestFragment
import com.veltero.app.ui.fragment.request.RequestFragment_MembersInjector

/**
 * The view model is built from the fragment held here, not from the argument passed to inject.
 */
class RequestFragmentSubcomponentImpl(
        private val daggerVelteroAppComponent: VelteroAppComponent,
        private val requestFragmentModule: RequestFragmentModule,
        private val requestFragment: RequestFragment
) : FragmentModule_RequestFragment.RequestFragmentSubcomponent {
    override fun inject(requestFragment1: RequestFragment) {
        injectRequestFragment(requestFragment1)
    }

    private fun injectRequestFragment(instance: RequestFragment): RequestFragment {
        RequestFragment_MembersInjector.injectChildFragmentInjector(instance, this.daggerVelteroAppComponent.androidInjector())
        RequestFragment_MembersInjector.injectViewModel(instance, Preconditions.checkNotNullFromProvides(requestFragmentModule.provideViewModel(requestFragment,
                this.daggerVelteroAppComponent.viewModelFactoryProvider.get() as ViewModelFactory))
        )
        // A new BalanceTokenAdapter is created on every injection.
        RequestFragment_MembersInjector.injectTokenSelector(instance, BalanceTokenAdapter())
        return instance
    }
}
