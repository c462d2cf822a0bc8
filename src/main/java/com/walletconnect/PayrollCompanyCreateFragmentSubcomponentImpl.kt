/*
 * On each inject call, takes a factory from the app component, asks the screen's ViewModelProvider
 * for the view model and writes it into the fragment; no other member is set.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollCompanyCreateFragment.PayrollCompanyCreateFragmentSubcomponent
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateContract
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateFragment
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateViewModel
import dagger.internal.Preconditions

/**
 * Injects a PayrollCompanyCreateFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PayrollCompanyCreateFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PayrollCompanyCreateFragment,
) : PayrollCompanyCreateFragmentSubcomponent {
    override fun inject(instance: PayrollCompanyCreateFragment) {
        // ViewModelProvider returns the view model already stored for screen if there is one, so
        // repeated injections share it; otherwise the factory creates it. A provider value of
        // another type fails the ViewModelFactory cast.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PayrollCompanyCreateViewModel::class.java) as PayrollCompanyCreateContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
