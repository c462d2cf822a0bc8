package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.welcome.WelcomeFragment
import dagger.android.AndroidInjector

/**
 * WelcomeFragment's subcomponent: the injector of one WelcomeFragment, made by its factory from the app component.
 */
abstract class FragmentModule_WelcomeFragment {
    interface WelcomeFragmentSubcomponent : AndroidInjector<WelcomeFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
