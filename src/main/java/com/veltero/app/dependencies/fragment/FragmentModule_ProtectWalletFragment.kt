package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletFragment
import dagger.android.AndroidInjector

/**
 * ProtectWalletFragment's subcomponent: the injector of one ProtectWalletFragment, made by its factory from the app component.
 */
abstract class FragmentModule_ProtectWalletFragment {
    interface ProtectWalletFragmentSubcomponent : AndroidInjector<ProtectWalletFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
