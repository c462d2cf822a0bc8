/*
 * Performs injection for the payroll employee fragment: it gets the view model from a
 * ViewModelProvider scoped to the fragment passed at construction, using the app component's
 * factory, and sets it along with two new adapters on the injected instance.
 */
package com.walletconnect

import dagger.internal.Preconditions

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployeeFragment
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeContract
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeFragment
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel

class PayrollEmployeeFragmentSubcomponent(
    val component: VelteroAppComponent,
    val module: PayrollEmployeeFragmentModule,
    val fragment: PayrollEmployeeFragment
) : FragmentModule_PayrollEmployeeFragment.PayrollEmployeeFragmentSubcomponent {

    override fun inject(instance: PayrollEmployeeFragment) {
        val viewModel = ViewModelProvider(
            fragment,
            component.viewModelFactoryProvider.get() as ViewModelFactory
        ).get(PayrollEmployeeViewModel::class.java) as PayrollEmployeeContract.ViewModel
        // Throws if the provider returned null, so the fragment never receives a null view model.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        instance.adapterCompanies = EmployeeCompanyAdapter()
        instance.adapterHistory = PayrollEmployeeHistoryAdapter()
    }
}
