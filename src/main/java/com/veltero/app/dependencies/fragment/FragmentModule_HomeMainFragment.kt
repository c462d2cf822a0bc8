package com.veltero.app.dependencies.fragment

import dagger.android.AndroidInjector

/**
 * HomeMainFragment's subcomponent: the injector of one HomeMainFragment, made by its factory from the app component.
 */
abstract class FragmentModule_HomeMainFragment {
    interface HomeMainFragmentSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
