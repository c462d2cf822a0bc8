package com.veltero.app.dependencies.fragment

import dagger.android.AndroidInjector

/**
 * AlmostDoneFragment's subcomponent: the injector of one AlmostDoneFragment, made by its factory from the app component.
 */
abstract class FragmentModule_AlmostDoneFragment {
    interface AlmostDoneFragmentSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
