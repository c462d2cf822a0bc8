package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_ImportFromSeedFragment;
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ImportFromSeedFragmentSubcomponentFactory implements FragmentModule_ImportFromSeedFragment.ImportFromSeedFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public ImportFromSeedFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new ImportFromSeedSubcomponentImpl(appComponent, new FragmentModule(), (ImportFromSeedFragment) Objects.requireNonNull(screen));
    }
}
