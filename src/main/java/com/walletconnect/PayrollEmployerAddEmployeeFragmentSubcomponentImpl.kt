package com.walletconnect

import dagger.internal.Preconditions

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerAddEmployeeFragment
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeFragment
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeFragment_MembersInjector

/**
 * Built per fragment instance; the view model always comes from the fragment given here, not from
 * the one passed to inject.
 */
class PayrollEmployerAddEmployeeFragmentSubcomponentImpl(
        private val daggerVelteroAppComponent: VelteroAppComponent,
        private val payrollEmployerAddEmployeeFragmentModule: PayrollEmployerAddEmployeeFragmentModule,
        private val payrollEmployerAddEmployeeFragment: PayrollEmployerAddEmployeeFragment,
) : FragmentModule_PayrollEmployerAddEmployeeFragment.PayrollEmployerAddEmployeeFragmentSubcomponent {
    override fun inject(payrollEmployerAddEmployeeFragment1: PayrollEmployerAddEmployeeFragment) {
        injectPayrollEmployerAddEmployeeFragment(payrollEmployerAddEmployeeFragment1)
    }

    /**
     * The child fragment injector is set before the view model, and the same instance is returned
     * after both are injected.
     */
    private fun injectPayrollEmployerAddEmployeeFragment(instance: PayrollEmployerAddEmployeeFragment): PayrollEmployerAddEmployeeFragment {
        PayrollEmployerAddEmployeeFragment_MembersInjector.injectChildFragmentInjector(instance, this.daggerVelteroAppComponent.androidInjector())
        // The cast throws ClassCastException if the factory provider yields any other type.
        PayrollEmployerAddEmployeeFragment_MembersInjector.injectViewModel(instance, (Preconditions.checkNotNullFromProvides(payrollEmployerAddEmployeeFragmentModule.provideViewModel(this.payrollEmployerAddEmployeeFragment,
                this.daggerVelteroAppComponent.viewModelFactoryProvider.get() as ViewModelFactory))))
        return instance
    }
}
