package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_ChangeNonceFragmentFragment;
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ChangeNonceFragmentSubcomponentFactory implements FragmentModule_ChangeNonceFragmentFragment.ChangeNonceFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public ChangeNonceFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new ChangeNonceFragmentSubcomponentImpl(appComponent, new ChangeNonceFragmentModule(), (ChangeNonceFragment) Objects.requireNonNull(screen));
    }
}
