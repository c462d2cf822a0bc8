package com.veltero.app.dependencies.fragment

import dagger.android.AndroidInjector

/**
 * BridgeCreateFragment's subcomponent: the injector of one BridgeCreateFragment, made by its factory from the app component.
 */
abstract class FragmentModule_BridgeCreateFragment {
    interface BridgeCreateFragmentSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
