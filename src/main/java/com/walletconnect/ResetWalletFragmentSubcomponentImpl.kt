package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_ResetWalletFragment.ResetWalletFragmentSubcomponent
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletFragment
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletContract
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletViewModel
import dagger.internal.Preconditions

/**
 * Injects a ResetWalletFragment: its view model (scoped to the screen given at construction).
 */
class ResetWalletFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val module: ResetWalletModule,
    val screen: ResetWalletFragment,
) : ResetWalletFragmentSubcomponent {
    override fun inject(instance: ResetWalletFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(ResetWalletViewModel::class.java) as ResetWalletContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
