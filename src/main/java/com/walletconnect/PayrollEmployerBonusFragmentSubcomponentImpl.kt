package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerBonusFragment.PayrollEmployerBonusFragmentSubcomponent
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusContract
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusFragment
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusViewModel
import dagger.internal.Preconditions

/**
 * Injects a PayrollEmployerBonusFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PayrollEmployerBonusFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PayrollEmployerBonusFragment,
) : PayrollEmployerBonusFragmentSubcomponent {
    override fun inject(instance: PayrollEmployerBonusFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PayrollEmployerBonusViewModel::class.java) as PayrollEmployerBonusContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = EmployeeAdapter()
    }
}
