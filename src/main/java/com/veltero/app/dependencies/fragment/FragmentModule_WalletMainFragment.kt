package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import dagger.android.AndroidInjector

/**
 * WalletMainFragment's subcomponent: the injector of one WalletMainFragment, made by its factory from the app component.
 */
abstract class FragmentModule_WalletMainFragment {
    interface WalletMainFragmentSubcomponent : AndroidInjector<WalletMainFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
