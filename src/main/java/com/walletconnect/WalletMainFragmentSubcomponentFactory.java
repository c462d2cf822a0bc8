package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_WalletMainFragment;
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WalletMainFragmentSubcomponentFactory implements FragmentModule_WalletMainFragment.WalletMainFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public WalletMainFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new WalletMainFragmentSubcomponentImpl(appComponent, new FragmentModule(), (WalletMainFragment) Objects.requireNonNull(screen));
    }
}
