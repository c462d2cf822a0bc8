package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_HomeMainFragment;
import com.veltero.app.ui.fragment.general.home.HomeMainFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class HomeMainFragmentSubcomponentFactory implements FragmentModule_HomeMainFragment.HomeMainFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public HomeMainFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new HomeMainFragmentSubcomponentImpl(appComponent, new HomeMainFragmentModule(), (HomeMainFragment) Objects.requireNonNull(screen));
    }
}
