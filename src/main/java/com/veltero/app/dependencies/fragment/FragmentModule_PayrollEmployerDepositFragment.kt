package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositFragment
import dagger.android.AndroidInjector

/**
 * PayrollEmployerDepositFragment's subcomponent: the injector of one PayrollEmployerDepositFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayrollEmployerDepositFragment {
    interface PayrollEmployerDepositFragmentSubcomponent : AndroidInjector<PayrollEmployerDepositFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
