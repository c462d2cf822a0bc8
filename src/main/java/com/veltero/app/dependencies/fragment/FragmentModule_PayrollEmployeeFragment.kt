package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeFragment
import dagger.android.AndroidInjector

/**
 * PayrollEmployeeFragment's subcomponent: the injector of one PayrollEmployeeFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayrollEmployeeFragment {
    interface PayrollEmployeeFragmentSubcomponent : AndroidInjector<PayrollEmployeeFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
