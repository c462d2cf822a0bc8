/*
 * Dagger subcomponent that sets the viewModel field of a PayrollEmployerAddEmployeeFragment.
 * inject forwards to the private helper, which asks a ViewModelProvider for
 * PayrollEmployerAddEmployeeViewModel. The provider uses the app component's factory provider and
 * the fragment passed to the constructor as its store owner. The helper returns the instance it
 * received, with only viewModel assigned.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeViewModel

import androidx.lifecycle.ViewModelProvider

import dagger.internal.Preconditions

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerAddEmployeeFragment
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeFragment

class PayrollEmployerAddEmployeeFragmentSubcomponentImpl(
        private val daggerVelteroAppComponent: VelteroAppComponent,
        private val payrollEmployerAddEmployeeFragmentModule: PayrollEmployerAddEmployeeFragmentModule,
        private val payrollEmployerAddEmployeeFragment: PayrollEmployerAddEmployeeFragment,
) : FragmentModule_PayrollEmployerAddEmployeeFragment.PayrollEmployerAddEmployeeFragmentSubcomponent {
    override fun inject(payrollEmployerAddEmployeeFragment1: PayrollEmployerAddEmployeeFragment) {
        injectPayrollEmployerAddEmployeeFragment(payrollEmployerAddEmployeeFragment1)
    }

    private fun injectPayrollEmployerAddEmployeeFragment(instance: PayrollEmployerAddEmployeeFragment): PayrollEmployerAddEmployeeFragment {
        // The store owner is the constructor's fragment, not the instance argument, so a repeated
        // inject gets the view model that fragment's store already holds. The factory cast and the
        // null check throw rather than leave the field unset.
        instance.viewModel = Preconditions.checkNotNullFromProvides(ViewModelProvider(this.payrollEmployerAddEmployeeFragment,
                this.daggerVelteroAppComponent.viewModelFactoryProvider.get() as ViewModelFactory).get(PayrollEmployerAddEmployeeViewModel::class.java))
        return instance
    }
}
