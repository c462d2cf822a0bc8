/*
 * Dagger subcomponent that injects the wallet main fragment. It gives the fragment a view model
 * from the app's view-model factory, scoped to the fragment passed at construction, and a new list
 * adapter.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_WalletMainFragment.WalletMainFragmentSubcomponent
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel

class WalletMainFragmentSubcomponentImpl(
    private val appComponentImpl: VelteroAppComponent,
    private val fragmentModule: FragmentModule,
    private val walletMainFragment: WalletMainFragment
) : WalletMainFragmentSubcomponent {
    private fun inject2(instance: WalletMainFragment): WalletMainFragment {
        instance.viewModel = provideViewModel()
        // A fresh adapter is made on every inject, whereas the view model can be reused from the
        // fragment's view-model store.
        instance.adapter = DiffItemAdapter()
        return instance
    }

    private fun provideViewModel(): WalletMainContract.ViewModel {
        val viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
        // The view model is scoped to walletMainFragment from the constructor, so repeated calls
        // return the same instance while its store lasts.
        val viewModel = ViewModelProvider(walletMainFragment, viewModelFactory)
            .get(WalletMainViewModel::class.java) as WalletMainContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        return viewModel
    }

    override fun inject(instance: WalletMainFragment) {
        inject2(instance)
    }
}
