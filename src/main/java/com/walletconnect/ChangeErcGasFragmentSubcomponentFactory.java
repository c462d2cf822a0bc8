package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_ChangeErcGasFragmentFragment;
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ChangeErcGasFragmentSubcomponentFactory implements FragmentModule_ChangeErcGasFragmentFragment.ChangeErcGasFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public ChangeErcGasFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new ChangeErcGasFragmentInjector(appComponent, new ChangeErcGasModule(), (ChangeErcGasFragment) Objects.requireNonNull(screen));
    }
}
