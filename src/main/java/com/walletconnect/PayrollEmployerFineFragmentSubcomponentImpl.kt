/*
 * Gives a PayrollEmployerFineFragment its view model, which is the only field this subcomponent
 * sets. The fragment passed to the constructor serves as the ViewModelProvider owner.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerFineFragment.PayrollEmployerFineFragmentSubcomponent
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineContract
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineFragment
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineViewModel

class PayrollEmployerFineFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val module: PayrollEmployerFineFragmentModule,
    val fragment: PayrollEmployerFineFragment,
) : PayrollEmployerFineFragmentSubcomponent {

    override fun inject(fragment: PayrollEmployerFineFragment) {
        injectPayrollEmployerFineFragment(fragment)
    }

    private fun injectPayrollEmployerFineFragment(instance: PayrollEmployerFineFragment) {
        val viewModelFactory = appComponent.viewModelFactoryProvider.get() as ViewModelFactory
        // ViewModelProvider keyed on the fragment returns the view model already stored for it, if
        // any, and otherwise asks the factory. The cast to the contract type fails if the factory
        // built some other class.
        val viewModel = ViewModelProvider(fragment, viewModelFactory)
            .get(PayrollEmployerFineViewModel::class.java) as PayrollEmployerFineContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
