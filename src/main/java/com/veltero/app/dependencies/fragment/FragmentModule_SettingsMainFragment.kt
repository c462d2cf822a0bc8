package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment
import dagger.android.AndroidInjector

/**
 * SettingsMainFragment's subcomponent: the injector of one SettingsMainFragment, made by its factory from the app component.
 */
abstract class FragmentModule_SettingsMainFragment {
    interface SettingsMainFragmentSubcomponent : AndroidInjector<SettingsMainFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
