package com.veltero.app.dependencies.fragment

import dagger.android.AndroidInjector

/**
 * GeneralFragment's subcomponent: the injector of one GeneralFragment, made by its factory from the app component.
 */
abstract class FragmentModule_GeneralFragment {
    interface GeneralFragmentSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
