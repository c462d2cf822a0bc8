package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeFragment
import dagger.android.AndroidInjector

/**
 * PayrollEmployerAddEmployeeFragment's subcomponent: the injector of one PayrollEmployerAddEmployeeFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayrollEmployerAddEmployeeFragment {
    interface PayrollEmployerAddEmployeeFragmentSubcomponent : AndroidInjector<PayrollEmployerAddEmployeeFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
