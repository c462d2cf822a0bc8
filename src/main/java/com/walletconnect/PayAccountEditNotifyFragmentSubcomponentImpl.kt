/*
 * Supplies the pay-account notification-editing fragment with its view model. The inject entry
 * point casts its argument and passes it to a private helper. The helper takes a factory from the
 * app component and gets the view model scoped to the fragment held since construction. It checks
 * the view model is not null and assigns it to the instance's viewModel field.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountEditNotifyFragment
import com.veltero.app.ui.fragment.pay.account.editNotify.PayAccountEditNotifyContract
import com.veltero.app.ui.fragment.pay.account.editNotify.PayAccountEditNotifyFragment
import com.veltero.app.ui.fragment.pay.account.editNotify.PayAccountEditNotifyViewModel

public class PayAccountEditNotifyFragmentSubcomponentImpl(
  val component: VelteroAppComponent,
  val module: PayAccountEditNotifyModule,
  val fragment: PayAccountEditNotifyFragment
) : FragmentModule_PayAccountEditNotifyFragment.PayAccountEditNotifyFragmentSubcomponent {
  override fun inject(instance: Any): Unit {
    injectPayAccountEditNotifyFragment(instance as PayAccountEditNotifyFragment)
  }

  private fun injectPayAccountEditNotifyFragment(instance: PayAccountEditNotifyFragment):
      PayAccountEditNotifyFragment {
    // If the provider returns any other type, this cast fails with ClassCastException.
    val ViewModelFactory = component.viewModelFactoryProvider.get() as ViewModelFactory
    val ViewModel: PayAccountEditNotifyContract.ViewModel =
        ViewModelProvider(fragment, ViewModelFactory)[PayAccountEditNotifyViewModel::class.java]
    // A null view model throws here, before the fragment's field is set.
    Preconditions.checkNotNullFromProvides(ViewModel)
    instance.viewModel = ViewModel
    return instance
  }
}
