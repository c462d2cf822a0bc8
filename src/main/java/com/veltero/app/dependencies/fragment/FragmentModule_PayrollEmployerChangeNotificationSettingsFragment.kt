package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsFragment
import dagger.android.AndroidInjector

/**
 * PayrollEmployerChangeNotificationSettingsFragment's subcomponent: the injector of one PayrollEmployerChangeNotificationSettingsFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayrollEmployerChangeNotificationSettingsFragment {
    interface PayrollEmployerChangeNotificationSettingsFragmentSubcomponent : AndroidInjector<PayrollEmployerChangeNotificationSettingsFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
