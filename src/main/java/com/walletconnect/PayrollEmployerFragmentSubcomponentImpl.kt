package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerFragment.PayrollEmployerFragmentSubcomponent
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerContract
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerFragment
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel
import dagger.internal.Preconditions

/**
 * Injects a PayrollEmployerFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PayrollEmployerFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PayrollEmployerFragment,
) : PayrollEmployerFragmentSubcomponent {
    override fun inject(instance: PayrollEmployerFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PayrollEmployerViewModel::class.java) as PayrollEmployerContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = BalanceAdapter()
    }
}
