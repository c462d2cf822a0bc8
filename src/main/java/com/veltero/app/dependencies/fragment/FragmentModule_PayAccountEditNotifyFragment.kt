package com.veltero.app.dependencies.fragment

import dagger.android.AndroidInjector

/**
 * PayAccountEditNotifyFragment's subcomponent: the injector of one PayAccountEditNotifyFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayAccountEditNotifyFragment {
    interface PayAccountEditNotifyFragmentSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
