package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_GeneralFragment;
import com.veltero.app.ui.fragment.general.GeneralFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class GeneralFragmentSubcomponentFactory implements FragmentModule_GeneralFragment.GeneralFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public GeneralFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new GeneralFragmentInjector(appComponent, new GeneralModule(), (GeneralFragment) Objects.requireNonNull(screen));
    }
}
