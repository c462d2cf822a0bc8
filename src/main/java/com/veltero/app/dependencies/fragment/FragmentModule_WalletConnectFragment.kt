package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectFragment
import dagger.android.AndroidInjector

/**
 * WalletConnectFragment's subcomponent: the injector of one WalletConnectFragment, made by its factory from the app component.
 */
abstract class FragmentModule_WalletConnectFragment {
    interface WalletConnectFragmentSubcomponent : AndroidInjector<WalletConnectFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
