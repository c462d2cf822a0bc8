package com.walletconnect

import com.veltero.app.dependencies.fragment.FragmentModule_ChangeBepGasFragmentFragment
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasContract
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasFragment
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasViewModel

public class ChangeBepGasFragmentSubcomponentImpl(
  val component: AppComponent,
  val module: ChangeBepGasModule,
  val fragment: ChangeBepGasFragment
) : FragmentModule_ChangeBepGasFragmentFragment.ChangeBepGasFragmentSubcomponent {
  /**
   * Any other instance type fails the cast with ClassCastException.
   */
  override fun inject(instance: Any): Unit {
    injectChangeBepGasFragment(instance as ChangeBepGasFragment)
  }

  private fun injectChangeBepGasFragment(instance: ChangeBepGasFragment): ChangeBepGasFragment {
    // Set before the ViewModel, so the map is already assigned if the null check below throws.
    instance.injectorMap = component.createFragmentInjectorMap()

    val ViewModelFactory = component.viewModelFactoryProvider.get()
    // Scoped to the fragment given at construction, not to instance.
    val ViewModel: ChangeBepGasContract.ViewModel =
        FragmentViewModelProvider(fragment, ViewModelFactory)[ChangeBepGasViewModel::class.java]
    // Throws if the provider yielded null.
    ProvisionChecks.checkNotNullFromProvides(ViewModel)
    instance.viewModel = ViewModel
    return instance
  }
}
