package com.veltero.app.dependencies.fragment

import dagger.android.AndroidInjector

/**
 * ChangeBepGasFragment's subcomponent: the injector of one ChangeBepGasFragment, made by its factory from the app component.
 */
abstract class FragmentModule_ChangeBepGasFragmentFragment {
    interface ChangeBepGasFragmentSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
