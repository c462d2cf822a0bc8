package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameFragment
import dagger.android.AndroidInjector

/**
 * PayrollEmployerCompanyEditNameFragment's subcomponent: the injector of one PayrollEmployerCompanyEditNameFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayrollEmployerCompanyEditNameFragment {
    interface PayrollEmployerCompanyEditNameFragmentSubcomponent : AndroidInjector<PayrollEmployerCompanyEditNameFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
