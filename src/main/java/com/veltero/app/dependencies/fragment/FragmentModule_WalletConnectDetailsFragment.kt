package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsFragment
import dagger.android.AndroidInjector

/**
 * WalletConnectDetailsFragment's subcomponent: the injector of one WalletConnectDetailsFragment, made by its factory from the app component.
 */
abstract class FragmentModule_WalletConnectDetailsFragment {
    interface WalletConnectDetailsFragmentSubcomponent : AndroidInjector<WalletConnectDetailsFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
