/*
 * A Dagger-Android factory for the recovery-phrase fragment's injector subcomponent. It holds the
 * app component, and on each create call it builds a fresh module and a subcomponent tied to the
 * given fragment.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import java.util.Objects;

import com.veltero.app.dependencies.fragment.FragmentModule_RecoveryPhraseFragment;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseFragment;

public final class RecoveryPhraseFragmentSubcomponentFactory implements FragmentModule_RecoveryPhraseFragment.RecoveryPhraseFragmentSubcomponent.Factory {
    public final VelteroAppComponent component;

    public RecoveryPhraseFragmentSubcomponentFactory(VelteroAppComponent component) {

        this.component = component;
    }


    @Override
    public final AndroidInjector create(Object fragment) {
        // Null fails here with NullPointerException. A non-matching type fails the cast below.
        Objects.requireNonNull(fragment);

        RecoveryPhraseFragment instance = (RecoveryPhraseFragment) fragment;
        // A fresh module is built per call, so each fragment gets its own.
        RecoveryPhraseFragmentModule recoveryPhraseFragmentModule = new RecoveryPhraseFragmentModule();
        return new RecoveryPhraseFragmentSubcomponent(component, recoveryPhraseFragmentModule, instance);
    }
}
