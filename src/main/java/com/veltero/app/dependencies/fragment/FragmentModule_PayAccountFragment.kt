package com.veltero.app.dependencies.fragment

import dagger.android.AndroidInjector

/**
 * PayAccountFragment's subcomponent: the injector of one PayAccountFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayAccountFragment {
    interface PayAccountFragmentSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
