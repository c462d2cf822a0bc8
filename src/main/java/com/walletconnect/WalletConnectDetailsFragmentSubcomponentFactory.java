package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_WalletConnectDetailsFragment;
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WalletConnectDetailsFragmentSubcomponentFactory implements FragmentModule_WalletConnectDetailsFragment.WalletConnectDetailsFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public WalletConnectDetailsFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new WalletConnectDetailsFragmentSubcomponentImpl(appComponent, (WalletConnectDetailsFragment) Objects.requireNonNull(screen));
    }
}
