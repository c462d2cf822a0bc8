/*
 * Fills a PayrollEmployerEmployeeDetailsFragment's dependencies. It sets a new
 * PayrollPayoutAdapter and a new PayrollEmployeeHistoryAdapter, then gets the view model from the
 * app-wide factory. That view model is scoped to the fragment given at construction, not to the
 * injected instance.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerEmployeeDetailsFragment.PayrollEmployerEmployeeDetailsFragmentSubcomponent
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsContract
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsFragment
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsViewModel

class PayrollEmployerEmployeeDetailsFragmentInjector(val appComponent: VelteroAppComponent, val module: PayrollEmployerEmployeeDetailsModule, val fragment: PayrollEmployerEmployeeDetailsFragment): PayrollEmployerEmployeeDetailsFragmentSubcomponent
{
    override fun inject(instance: PayrollEmployerEmployeeDetailsFragment)
    {
        // This helper has an empty body, so only the two adapter setters do any work before the
        // view model is resolved.
        setbundlesWithMap(instance)
        setbundlesWithMap2(instance)
        setbundlesWithMap3(instance)
        // Both adapters are assigned before this step, so they are already on the instance even if
        // the view-model lookup throws.
        val fragmentactivity = (appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
        val viewModel = (ViewModelProvider(fragment, fragmentactivity).get(PayrollEmployerEmployeeDetailsViewModel::class.java) as PayrollEmployerEmployeeDetailsContract.ViewModel)
        // A null view model stops injection here with an exception instead of being stored.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }

    private fun setbundlesWithMap3(instance: PayrollEmployerEmployeeDetailsFragment)
    {
        instance.adapterSecond = PayrollEmployeeHistoryAdapter()
    }

    private fun setbundlesWithMap2(instance: PayrollEmployerEmployeeDetailsFragment)
    {
        instance.adapter = PayrollPayoutAdapter()
    }

    private fun setbundlesWithMap(instance: PayrollEmployerEmployeeDetailsFragment)
    {
    }
}
