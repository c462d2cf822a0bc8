package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_SecretRecoveryPhraseFragment$SecretRecoveryPhraseFragmentSubcomponent;
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseFragment;

public final class SecretRecoveryPhraseFragmentFactory implements FragmentModule_SecretRecoveryPhraseFragment$SecretRecoveryPhraseFragmentSubcomponent.Factory {
    public final AppComponent component;

    public SecretRecoveryPhraseFragmentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * getClass throws NullPointerException on a null fragment before anything is built. A wrong
     * type throws ClassCastException. Each call gets a fresh SavedStateStore.
     */
    @Override
    public final FragmentComponent create(Object obj) {
        ((SecretRecoveryPhraseFragment) obj).getClass();
        return new SecretRecoveryPhraseSubcomponent(this.component, new SavedStateStore(), (SecretRecoveryPhraseFragment) obj);
    }
}
