/*
 * Gets the deposit screen's view model from the app-wide view-model factory and hands it to the
 * fragment during injection. The lookup must yield a value before anything is assigned.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerDepositFragment.PayrollEmployerDepositFragmentSubcomponent
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositContract
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositFragment
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositViewModel
import dagger.internal.Preconditions

/**
 * Injects a PayrollEmployerDepositFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PayrollEmployerDepositFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PayrollEmployerDepositFragment,
) : PayrollEmployerDepositFragmentSubcomponent {
    override fun inject(instance: PayrollEmployerDepositFragment) {
        // ViewModelProvider returns the instance already stored in the screen for this class and
        // builds one through the factory only when none exists. A factory of another type throws
        // ClassCastException.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PayrollEmployerDepositViewModel::class.java) as PayrollEmployerDepositContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
