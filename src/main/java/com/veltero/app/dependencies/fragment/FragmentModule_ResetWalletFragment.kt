package com.veltero.app.dependencies.fragment

import dagger.android.AndroidInjector

/**
 * ResetWalletFragment's subcomponent: the injector of one ResetWalletFragment, made by its factory from the app component.
 */
abstract class FragmentModule_ResetWalletFragment {
    interface ResetWalletFragmentSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
