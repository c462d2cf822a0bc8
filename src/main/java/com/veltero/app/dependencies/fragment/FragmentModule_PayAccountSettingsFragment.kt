package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsFragment
import dagger.android.AndroidInjector

/**
 * PayAccountSettingsFragment's subcomponent: the injector of one PayAccountSettingsFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayAccountSettingsFragment {
    interface PayAccountSettingsFragmentSubcomponent : AndroidInjector<PayAccountSettingsFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
