/*
 * Supplies the change-address fragment with the view model stored on screen, created through the
 * app component's view-model factory the first time; inject sets nothing else.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerChangeAddressFragment.PayrollEmployerChangeAddressFragmentSubcomponent
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressContract
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressFragment
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressViewModel
import dagger.internal.Preconditions

/**
 * Injects a PayrollEmployerChangeAddressFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PayrollEmployerChangeAddressFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PayrollEmployerChangeAddressFragment,
) : PayrollEmployerChangeAddressFragmentSubcomponent {
    override fun inject(instance: PayrollEmployerChangeAddressFragment) {
        // The cast to ViewModelFactory and the cast of the result to the contract type both throw
        // ClassCastException if the types differ.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PayrollEmployerChangeAddressViewModel::class.java) as PayrollEmployerChangeAddressContract.ViewModel
        // A null view model throws NullPointerException here, so the fragment's field is never set
        // to null.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
