package com.veltero.app.dependencies.fragment

import dagger.android.AndroidInjector

/**
 * EditWalletFragment's subcomponent: the injector of one EditWalletFragment, made by its factory from the app component.
 */
abstract class FragmentModule_EditWalletFragment {
    interface EditWalletFragmentSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
