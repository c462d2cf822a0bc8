package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportFragment
import dagger.android.AndroidInjector

/**
 * WalletImportFragment's subcomponent: the injector of one WalletImportFragment, made by its factory from the app component.
 */
abstract class FragmentModule_WalletImportFragment {
    interface WalletImportFragmentSubcomponent : AndroidInjector<WalletImportFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
