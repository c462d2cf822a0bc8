package com.walletconnect;

import java.util.Objects;

import com.veltero.app.dependencies.fragment.FragmentModule_RecoveryPhraseFragment$RecoveryPhraseFragmentSubcomponent;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseFragment;

/**
 * Builds the subcomponent for one RecoveryPhraseFragment. Every subcomponent shares the app
 * component given here.
 */
public final class RecoveryPhraseFragmentSubcomponentFactory implements FragmentModule_RecoveryPhraseFragment$RecoveryPhraseFragmentSubcomponent.Factory {
    public final AppComponent component;

    public RecoveryPhraseFragmentSubcomponentFactory(AppComponent component) {

        this.component = component;
    }


    @Override
    public final FragmentComponent create(Object fragment) {
        // A null fragment fails here, and a fragment of the wrong type fails at the cast below.
        Objects.requireNonNull(fragment);

        RecoveryPhraseFragment instance = (RecoveryPhraseFragment) fragment;
        RecoveryPhraseFragmentModule recoveryPhraseFragmentModule = new RecoveryPhraseFragmentModule();
        return new RecoveryPhraseFragmentSubcomponentImpl(component, recoveryPhraseFragmentModule, instance);
    }
}
