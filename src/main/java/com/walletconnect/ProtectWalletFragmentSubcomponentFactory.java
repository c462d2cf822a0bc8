package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_ProtectWalletFragment;
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ProtectWalletFragmentSubcomponentFactory implements FragmentModule_ProtectWalletFragment.ProtectWalletFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public ProtectWalletFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new ProtectWalletFragmentSubcomponentImpl(appComponent, new ProtectWalletFragmentModule(), (ProtectWalletFragment) Objects.requireNonNull(screen));
    }
}
