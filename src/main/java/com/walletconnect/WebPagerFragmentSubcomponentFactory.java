package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_WebPagerFragment;
import com.veltero.app.ui.fragment.web.pager.WebPagerFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WebPagerFragmentSubcomponentFactory implements FragmentModule_WebPagerFragment.WebPagerFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public WebPagerFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new WebPagerFragmentSubcomponentImpl(appComponent, (WebPagerFragment) Objects.requireNonNull(screen));
    }
}
