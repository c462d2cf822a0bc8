/*
 * Sets the company-name-editing fragment's view model during injection, looking it up on the
 * screen passed at construction, while the instance argument only receives it.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerCompanyEditNameFragment.PayrollEmployerCompanyEditNameFragmentSubcomponent
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameContract
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameFragment
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameViewModel
import dagger.internal.Preconditions

/**
 * Injects a PayrollEmployerCompanyEditNameFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PayrollEmployerCompanyEditNameFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PayrollEmployerCompanyEditNameFragment,
) : PayrollEmployerCompanyEditNameFragmentSubcomponent {
    override fun inject(instance: PayrollEmployerCompanyEditNameFragment) {
        // The factory creates the view model only the first time for screen; later lookups return
        // the stored one.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PayrollEmployerCompanyEditNameViewModel::class.java) as PayrollEmployerCompanyEditNameContract.ViewModel
        // A null view model makes checkNotNullFromProvides throw NullPointerException before the
        // assignment below, leaving the fragment's field untouched.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
