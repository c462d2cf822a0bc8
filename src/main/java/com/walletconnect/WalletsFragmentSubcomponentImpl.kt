package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_WalletsFragment.WalletsFragmentSubcomponent
import com.veltero.app.ui.fragment.wallet.list.WalletsContract
import com.veltero.app.ui.fragment.wallet.list.WalletsFragment
import com.veltero.app.ui.fragment.wallet.list.WalletsViewModel
import dagger.internal.Preconditions

/**
 * Injects a WalletsFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class WalletsFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: WalletsFragment,
) : WalletsFragmentSubcomponent {
    override fun inject(instance: WalletsFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(WalletsViewModel::class.java) as WalletsContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        instance.adapterWallets = WalletListAdapter()
    }
}
