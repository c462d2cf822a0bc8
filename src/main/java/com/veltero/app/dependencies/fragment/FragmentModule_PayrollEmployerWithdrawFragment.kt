package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawFragment
import dagger.android.AndroidInjector

/**
 * PayrollEmployerWithdrawFragment's subcomponent: the injector of one PayrollEmployerWithdrawFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayrollEmployerWithdrawFragment {
    interface PayrollEmployerWithdrawFragmentSubcomponent : AndroidInjector<PayrollEmployerWithdrawFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
