/*
 * Dagger Android factory that builds the injector subcomponent for a SecretRecoveryPhraseFragment
 * from the app component and a new SavedStateStore.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import com.veltero.app.dependencies.fragment.FragmentModule_SecretRecoveryPhraseFragment;
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseFragment;

public final class SecretRecoveryPhraseFragmentFactory implements FragmentModule_SecretRecoveryPhraseFragment.SecretRecoveryPhraseFragmentSubcomponent.Factory {
    public final VelteroAppComponent component;

    public SecretRecoveryPhraseFragmentFactory(VelteroAppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((SecretRecoveryPhraseFragment) obj).getClass();
        // A null fragment throws NullPointerException in the getClass call just above, and any
        // other type fails the cast. Each call creates its own SavedStateStore.
        return new SecretRecoveryPhraseSubcomponent(this.component, new SavedStateStore(), (SecretRecoveryPhraseFragment) obj);
    }
}
