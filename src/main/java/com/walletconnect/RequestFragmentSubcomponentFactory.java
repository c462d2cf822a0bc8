package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_RequestFragment;
import com.veltero.app.ui.fragment.request.RequestFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class RequestFragmentSubcomponentFactory implements FragmentModule_RequestFragment.RequestFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public RequestFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new RequestFragmentSubcomponentImpl(appComponent, new RequestFragmentModule(), (RequestFragment) Objects.requireNonNull(screen));
    }
}
