package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_WalletConnectFragment;
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WalletConnectFragmentSubcomponentFactory implements FragmentModule_WalletConnectFragment.WalletConnectFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public WalletConnectFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new WalletConnectFragmentSubcomponentImpl(appComponent, (WalletConnectFragment) Objects.requireNonNull(screen));
    }
}
