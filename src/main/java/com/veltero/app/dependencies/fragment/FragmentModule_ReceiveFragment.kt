package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.receive.ReceiveFragment
import dagger.android.AndroidInjector

/**
 * ReceiveFragment's subcomponent: the injector of one ReceiveFragment, made by its factory from the app component.
 */
abstract class FragmentModule_ReceiveFragment {
    interface ReceiveFragmentSubcomponent : AndroidInjector<ReceiveFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
