package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryFragment
import dagger.android.AndroidInjector

/**
 * PayrollEmployerHistoryFragment's subcomponent: the injector of one PayrollEmployerHistoryFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayrollEmployerHistoryFragment {
    interface PayrollEmployerHistoryFragmentSubcomponent : AndroidInjector<PayrollEmployerHistoryFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
