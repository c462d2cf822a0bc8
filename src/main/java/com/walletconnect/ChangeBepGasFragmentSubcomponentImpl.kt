/*
 * Supplies the gas-settings fragment with its view model. The inject entry point casts its
 * argument and passes it to a private helper. The helper takes a factory from the app component
 * and gets the view model scoped to the fragment held since construction. It checks the view model
 * is not null and assigns it to the instance's viewModel field.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_ChangeBepGasFragmentFragment
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasContract
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasFragment
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasViewModel

public class ChangeBepGasFragmentSubcomponentImpl(
  val component: VelteroAppComponent,
  val module: ChangeBepGasModule,
  val fragment: ChangeBepGasFragment
) : FragmentModule_ChangeBepGasFragmentFragment.ChangeBepGasFragmentSubcomponent {
  /**
   * Any argument that is not a ChangeBepGasFragment fails here with ClassCastException.
   */
  override fun inject(instance: Any): Unit {
    injectChangeBepGasFragment(instance as ChangeBepGasFragment)
  }

  private fun injectChangeBepGasFragment(instance: ChangeBepGasFragment): ChangeBepGasFragment {
    val ViewModelFactory = component.viewModelFactoryProvider.get() as ViewModelFactory
    val ViewModel: ChangeBepGasContract.ViewModel =
        ViewModelProvider(fragment, ViewModelFactory)[ChangeBepGasViewModel::class.java]
    Preconditions.checkNotNullFromProvides(ViewModel)
    instance.viewModel = ViewModel
    return instance
  }
}
