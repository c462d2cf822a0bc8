package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_WalletImportFragment;
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WalletImportFragmentSubcomponentFactory implements FragmentModule_WalletImportFragment.WalletImportFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public WalletImportFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new WalletImportFragmentInjector(appComponent, new WalletImportModule(), (WalletImportFragment) Objects.requireNonNull(screen));
    }
}
