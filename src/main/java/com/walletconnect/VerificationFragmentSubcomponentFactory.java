package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_VerificationFragment;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class VerificationFragmentSubcomponentFactory implements FragmentModule_VerificationFragment.VerificationFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public VerificationFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new VerificationFragmentSubcomponentImpl(appComponent, new VerificationModule(), (VerificationFragment) Objects.requireNonNull(screen));
    }
}
