package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.pin.PinFragment
import dagger.android.AndroidInjector

/**
 * PinFragment's subcomponent: the injector of one PinFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PinFragment {
    interface PinFragmentSubcomponent : AndroidInjector<PinFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
