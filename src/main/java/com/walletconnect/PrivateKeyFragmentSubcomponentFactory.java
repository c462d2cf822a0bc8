package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PrivateKeyFragment;
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PrivateKeyFragmentSubcomponentFactory implements FragmentModule_PrivateKeyFragment.PrivateKeyFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PrivateKeyFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PrivateKeyFragmentSubcomponentImpl(appComponent, (PrivateKeyFragment) Objects.requireNonNull(screen));
    }
}
