/*
 * Gives each injected reset-confirmation screen its view model, taken from the screen passed in at
 * construction rather than from the injected instance.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_ResetWalletConfirmFragment.ResetWalletConfirmFragmentSubcomponent
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmContract
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmFragment
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmViewModel
import dagger.internal.Preconditions

/**
 * Injects a ResetWalletConfirmFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class ResetWalletConfirmFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: ResetWalletConfirmFragment,
) : ResetWalletConfirmFragmentSubcomponent {
    override fun inject(instance: ResetWalletConfirmFragment) {
        // ViewModelProvider returns the screen's existing ResetWalletConfirmViewModel when there
        // is one; the factory builds a new one only on the first request.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(ResetWalletConfirmViewModel::class.java) as ResetWalletConfirmContract.ViewModel
        // A null result fails here, before the screen is given it.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
