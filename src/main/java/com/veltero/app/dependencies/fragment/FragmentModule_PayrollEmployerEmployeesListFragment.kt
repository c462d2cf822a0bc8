package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListFragment
import dagger.android.AndroidInjector

/**
 * PayrollEmployerEmployeesListFragment's subcomponent: the injector of one PayrollEmployerEmployeesListFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayrollEmployerEmployeesListFragment {
    interface PayrollEmployerEmployeesListFragmentSubcomponent : AndroidInjector<PayrollEmployerEmployeesListFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
