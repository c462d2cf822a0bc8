package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseFragment
import dagger.android.AndroidInjector

/**
 * RecoveryPhraseFragment's subcomponent: the injector of one RecoveryPhraseFragment, made by its factory from the app component.
 */
abstract class FragmentModule_RecoveryPhraseFragment {
    interface RecoveryPhraseFragmentSubcomponent : AndroidInjector<RecoveryPhraseFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
