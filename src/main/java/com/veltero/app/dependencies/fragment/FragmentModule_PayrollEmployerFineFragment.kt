package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineFragment
import dagger.android.AndroidInjector

/**
 * PayrollEmployerFineFragment's subcomponent: the injector of one PayrollEmployerFineFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayrollEmployerFineFragment {
    interface PayrollEmployerFineFragmentSubcomponent : AndroidInjector<PayrollEmployerFineFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
