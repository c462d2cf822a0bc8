package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_WalletConnectFragment.WalletConnectFragmentSubcomponent
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectContract
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectFragment
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import dagger.internal.Preconditions

/**
 * Injects a WalletConnectFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class WalletConnectFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: WalletConnectFragment,
) : WalletConnectFragmentSubcomponent {
    override fun inject(instance: WalletConnectFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(WalletConnectViewModel::class.java) as WalletConnectContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        instance.cacheUseCase = appComponent.dataManagerProvider.get() as CacheUseCase
        // A new one per injection, never shared between screens.
        instance.adapter = DiffItemAdapter()
    }
}
