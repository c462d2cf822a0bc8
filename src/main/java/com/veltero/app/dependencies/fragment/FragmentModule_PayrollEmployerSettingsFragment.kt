package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsFragment
import dagger.android.AndroidInjector

/**
 * PayrollEmployerSettingsFragment's subcomponent: the injector of one PayrollEmployerSettingsFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayrollEmployerSettingsFragment {
    interface PayrollEmployerSettingsFragmentSubcomponent : AndroidInjector<PayrollEmployerSettingsFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
