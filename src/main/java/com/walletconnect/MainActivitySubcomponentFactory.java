package com.walletconnect;

import com.veltero.app.dependencies.activity.ActivityModule_MainActivity;
import com.veltero.app.ui.activity.main.MainActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class MainActivitySubcomponentFactory implements ActivityModule_MainActivity.MainActivitySubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public MainActivitySubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new MainActivitySubcomponentImpl(appComponent, new MainActivityModule(), (MainActivity) Objects.requireNonNull(screen));
    }
}
