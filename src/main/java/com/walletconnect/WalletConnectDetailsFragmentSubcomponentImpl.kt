package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_WalletConnectDetailsFragment.WalletConnectDetailsFragmentSubcomponent
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsContract
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsFragment
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsViewModel
import dagger.internal.Preconditions

/**
 * Injects a WalletConnectDetailsFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class WalletConnectDetailsFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: WalletConnectDetailsFragment,
) : WalletConnectDetailsFragmentSubcomponent {
    override fun inject(instance: WalletConnectDetailsFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(WalletConnectDetailsViewModel::class.java) as WalletConnectDetailsContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = NetworkSelectAdapter()
    }
}
