package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerWithdrawFragment.PayrollEmployerWithdrawFragmentSubcomponent
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawFragment
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawContract
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawViewModel
import dagger.internal.Preconditions

/**
 * Injects a PayrollEmployerWithdrawFragment: its view model (scoped to the screen given at construction).
 */
class PayrollEmployerWithdrawFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val module: PayrollEmployerWithdrawModule,
    val screen: PayrollEmployerWithdrawFragment,
) : PayrollEmployerWithdrawFragmentSubcomponent {
    override fun inject(instance: PayrollEmployerWithdrawFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PayrollEmployerWithdrawViewModel::class.java) as PayrollEmployerWithdrawContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
