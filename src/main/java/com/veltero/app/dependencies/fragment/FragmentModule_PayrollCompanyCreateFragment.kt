package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateFragment
import dagger.android.AndroidInjector

/**
 * PayrollCompanyCreateFragment's subcomponent: the injector of one PayrollCompanyCreateFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayrollCompanyCreateFragment {
    interface PayrollCompanyCreateFragmentSubcomponent : AndroidInjector<PayrollCompanyCreateFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
