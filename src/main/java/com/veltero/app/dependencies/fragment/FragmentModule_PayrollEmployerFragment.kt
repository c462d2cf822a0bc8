package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerFragment
import dagger.android.AndroidInjector

/**
 * PayrollEmployerFragment's subcomponent: the injector of one PayrollEmployerFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayrollEmployerFragment {
    interface PayrollEmployerFragmentSubcomponent : AndroidInjector<PayrollEmployerFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
