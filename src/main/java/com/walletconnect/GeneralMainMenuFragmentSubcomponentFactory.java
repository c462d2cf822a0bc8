package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_MainMenuFragment;
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class GeneralMainMenuFragmentSubcomponentFactory implements FragmentModule_MainMenuFragment.GeneralMainMenuFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public GeneralMainMenuFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new GeneralMainMenuFragmentSubcomponentImpl(appComponent, new GeneralMainMenuFragmentModule(), (GeneralMainMenuFragment) Objects.requireNonNull(screen));
    }
}
