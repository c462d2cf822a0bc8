package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_WelcomeFragment;
import com.veltero.app.ui.fragment.welcome.WelcomeFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WelcomeFragmentSubcomponentFactory implements FragmentModule_WelcomeFragment.WelcomeFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public WelcomeFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new WelcomeFragmentSubcomponentImpl(appComponent, (WelcomeFragment) Objects.requireNonNull(screen));
    }
}
