package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.request.RequestFragment
import dagger.android.AndroidInjector

/**
 * RequestFragment's subcomponent: the injector of one RequestFragment, made by its factory from the app component.
 */
abstract class FragmentModule_RequestFragment {
    interface RequestFragmentSubcomponent : AndroidInjector<RequestFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
