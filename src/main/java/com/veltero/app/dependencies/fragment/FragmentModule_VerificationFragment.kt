package com.veltero.app.dependencies.fragment

import dagger.android.AndroidInjector

/**
 * VerificationFragment's subcomponent: the injector of one VerificationFragment, made by its factory from the app component.
 */
abstract class FragmentModule_VerificationFragment {
    interface VerificationFragmentSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
