package com.veltero.app.dependencies.fragment

import dagger.android.AndroidInjector

/**
 * GeneralMainMenuFragment's subcomponent: the injector of one GeneralMainMenuFragment, made by its factory from the app component.
 */
abstract class FragmentModule_MainMenuFragment {
    interface GeneralMainMenuFragmentSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
