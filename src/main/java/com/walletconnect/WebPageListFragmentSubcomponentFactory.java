package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_WebPageListFragment;
import com.veltero.app.ui.fragment.web.list.WebPageListFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WebPageListFragmentSubcomponentFactory implements FragmentModule_WebPageListFragment.WebPageListFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public WebPageListFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new WebPageListFragmentSubcomponentImpl(appComponent, new WebPageListFragmentModule(), (WebPageListFragment) Objects.requireNonNull(screen));
    }
}
