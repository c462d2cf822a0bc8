package com.veltero.app.dependencies.fragment

import dagger.android.AndroidInjector

/**
 * ChangeNonceFragment's subcomponent: the injector of one ChangeNonceFragment, made by its factory from the app component.
 */
abstract class FragmentModule_ChangeNonceFragmentFragment {
    interface ChangeNonceFragmentSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
