package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsFragment
import dagger.android.AndroidInjector

/**
 * PayrollEmployerEmployeeDetailsFragment's subcomponent: the injector of one PayrollEmployerEmployeeDetailsFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayrollEmployerEmployeeDetailsFragment {
    interface PayrollEmployerEmployeeDetailsFragmentSubcomponent : AndroidInjector<PayrollEmployerEmployeeDetailsFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
