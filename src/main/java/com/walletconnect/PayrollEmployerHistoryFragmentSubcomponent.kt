/*
 * Injects the payroll employer history fragment with its view model and a new DiffItemAdapter. The
 * provider is keyed on the fragment held by this subcomponent rather than on the instance
 * argument, so the view model lives in that stored fragment's store and is reused on later calls.
 */
package com.walletconnect

import dagger.internal.Preconditions

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerHistoryFragment
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryContract
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryFragment
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryViewModel

class PayrollEmployerHistoryFragmentSubcomponent(
    val component: VelteroAppComponent,
    val module: PayrollEmployerHistoryFragmentModule,
    val fragment: PayrollEmployerHistoryFragment
) : FragmentModule_PayrollEmployerHistoryFragment.PayrollEmployerHistoryFragmentSubcomponent {

    override fun inject(instance: PayrollEmployerHistoryFragment) {
        val viewModel = ViewModelProvider(
            fragment,
            component.viewModelFactoryProvider.get() as ViewModelFactory
        ).get(PayrollEmployerHistoryViewModel::class.java) as PayrollEmployerHistoryContract.ViewModel
        // Fails fast on a null view model before anything is assigned.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        instance.adapter = DiffItemAdapter()
    }
}
