package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_WalletsFragment;
import com.veltero.app.ui.fragment.wallet.list.WalletsFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WalletsFragmentSubcomponentFactory implements FragmentModule_WalletsFragment.WalletsFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public WalletsFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new WalletsFragmentSubcomponentImpl(appComponent, (WalletsFragment) Objects.requireNonNull(screen));
    }
}
