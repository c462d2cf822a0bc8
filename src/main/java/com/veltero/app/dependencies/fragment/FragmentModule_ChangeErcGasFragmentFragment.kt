package com.veltero.app.dependencies.fragment

import dagger.android.AndroidInjector

/**
 * ChangeErcGasFragment's subcomponent: the injector of one ChangeErcGasFragment, made by its factory from the app component.
 */
abstract class FragmentModule_ChangeErcGasFragmentFragment {
    interface ChangeErcGasFragmentSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
