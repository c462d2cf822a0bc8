package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseFragment
import dagger.android.AndroidInjector

/**
 * SecretRecoveryPhraseFragment's subcomponent: the injector of one SecretRecoveryPhraseFragment, made by its factory from the app component.
 */
abstract class FragmentModule_SecretRecoveryPhraseFragment {
    interface SecretRecoveryPhraseFragmentSubcomponent : AndroidInjector<SecretRecoveryPhraseFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
