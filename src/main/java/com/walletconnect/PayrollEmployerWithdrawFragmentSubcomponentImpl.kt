/*
 * Dagger subcomponent for the payroll employer-withdraw fragment. On inject it takes the app-wide
 * ViewModelFactory from the component. It asks a ViewModelProvider scoped to the fragment given at
 * construction for the withdraw view model, and stores the result in the instance's viewModel
 * field.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerWithdrawFragment.PayrollEmployerWithdrawFragmentSubcomponent
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawContract
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawFragment
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawViewModel

class PayrollEmployerWithdrawFragmentSubcomponentImpl(
  val component: VelteroAppComponent,
  val module: PayrollEmployerWithdrawModule,
  val fragment: PayrollEmployerWithdrawFragment,
) : PayrollEmployerWithdrawFragmentSubcomponent {
  override fun inject(
    instance: PayrollEmployerWithdrawFragment,
  ) {
    this.injectPayrollEmployerWithdrawFragment(instance as PayrollEmployerWithdrawFragment)
  }

  private fun injectPayrollEmployerWithdrawFragment(
    instance: PayrollEmployerWithdrawFragment,
  ): PayrollEmployerWithdrawFragment {
    // The provider's result is cast to ViewModelFactory, so a provider yielding another type fails
    // here with ClassCastException.
    instance.viewModel = viewModel(component.viewModelFactoryProvider.get() as ViewModelFactory)
    return instance
  }

  private fun viewModel(factory: ViewModelFactory): PayrollEmployerWithdrawContract.ViewModel {
    // The owner is the constructor's fragment, not the inject argument; ViewModelProvider hands
    // back the model it already keeps for that owner if there is one.
    val model = ViewModelProvider(fragment, factory)
        .get(PayrollEmployerWithdrawViewModel::class.java) as PayrollEmployerWithdrawContract.ViewModel
    Preconditions.checkNotNullFromProvides(model)
    return model
  }
}
