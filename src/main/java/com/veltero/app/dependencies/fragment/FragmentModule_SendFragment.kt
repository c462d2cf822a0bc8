package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.transaction.send.SendFragment
import dagger.android.AndroidInjector

/**
 * SendFragment's subcomponent: the injector of one SendFragment, made by its factory from the app component.
 */
abstract class FragmentModule_SendFragment {
    interface SendFragmentSubcomponent : AndroidInjector<SendFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
