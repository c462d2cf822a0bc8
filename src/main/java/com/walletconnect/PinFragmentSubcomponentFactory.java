package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PinFragment;
import com.veltero.app.ui.fragment.pin.PinFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PinFragmentSubcomponentFactory implements FragmentModule_PinFragment.PinFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PinFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PinFragmentSubcomponentImpl(appComponent, (PinFragment) Objects.requireNonNull(screen));
    }
}
