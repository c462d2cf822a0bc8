package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.wallet.reset.ResetWalletFragment
import dagger.android.AndroidInjector

/**
 * ResetWalletFragment's subcomponent: the injector of one ResetWalletFragment, made by its factory from the app component.
 */
abstract class FragmentModule_ResetWalletFragment {
    interface ResetWalletFragmentSubcomponent : AndroidInjector<ResetWalletFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
