package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmFragment
import dagger.android.AndroidInjector

/**
 * ResetWalletConfirmFragment's subcomponent: the injector of one ResetWalletConfirmFragment, made by its factory from the app component.
 */
abstract class FragmentModule_ResetWalletConfirmFragment {
    interface ResetWalletConfirmFragmentSubcomponent : AndroidInjector<ResetWalletConfirmFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
