package com.veltero.app.dependencies.fragment

import dagger.android.AndroidInjector

/**
 * PayAccountEditBackupWalletFragment's subcomponent: the injector of one PayAccountEditBackupWalletFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayAccountEditBackupWalletFragment {
    interface PayAccountEditBackupWalletFragmentSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
