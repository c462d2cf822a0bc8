/*
 * Injects a PayrollEmployerEmployeesListFragment with a new EmployeesListAdapter and a view model.
 * The view model comes from a ViewModelProvider scoped to the fragment passed at construction,
 * using the app component's factory.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerEmployeesListFragment
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListContract
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListFragment
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListViewModel

class PayrollEmployerEmployeesListFragmentSubcomponentImpl(
	@JvmField val appComponent: VelteroAppComponent,
	@JvmField val module: PayrollEmployerEmployeesListModule,
	@JvmField val fragment: PayrollEmployerEmployeesListFragment
) : FragmentModule_PayrollEmployerEmployeesListFragment.PayrollEmployerEmployeesListFragmentSubcomponent {
	override fun inject(instance: PayrollEmployerEmployeesListFragment) {
		// The adapter is set before the view model is resolved, so it is already assigned if
		// resolving the view model throws.
		instance.adapter = EmployeesListAdapter()

		// Throws if the factory is not a ViewModelFactory or if the result is null.
		instance.viewModel = (ViewModelProvider(fragment,
			appComponent.viewModelFactoryProvider.get() as ViewModelFactory
		).get(PayrollEmployerEmployeesListViewModel::class.java) as PayrollEmployerEmployeesListContract.ViewModel).also { Preconditions.checkNotNullFromProvides(it) }
	}
}
