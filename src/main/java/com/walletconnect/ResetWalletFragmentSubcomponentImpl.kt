/*
 * Dagger subcomponent for the reset-wallet fragment. Inject builds the fragment's view model
 * through the app component's ViewModelFactory and a ViewModelProvider owned by the fragment
 * passed at construction, then assigns it to viewModel.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_ResetWalletFragment.ResetWalletFragmentSubcomponent
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletContract
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletFragment
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletViewModel

class ResetWalletFragmentSubcomponentImpl(
  val component: VelteroAppComponent,
  val module: ResetWalletModule,
  val fragment: ResetWalletFragment,
) : ResetWalletFragmentSubcomponent {
  override fun inject(
    instance: ResetWalletFragment,
  ) {
    this.injectResetWalletFragment(instance as ResetWalletFragment)
  }

  private fun injectResetWalletFragment(instance: ResetWalletFragment): ResetWalletFragment {
    instance.viewModel = viewModel(component.viewModelFactoryProvider.get() as ViewModelFactory)
    return instance
  }

  private fun viewModel(factory: ViewModelFactory): ResetWalletContract.ViewModel {
    // Repeated injections for the same fragment owner get the same stored model back, not a new
    // one.
    val model = ViewModelProvider(fragment, factory)
        .get(ResetWalletViewModel::class.java) as ResetWalletContract.ViewModel
    // Throws if the provider gave null, so viewModel is never assigned null.
    Preconditions.checkNotNullFromProvides(model)
    return model
  }
}
