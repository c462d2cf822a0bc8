package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_ApproveLimitFragment;
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ApproveLimitFragmentSubcomponentFactory implements FragmentModule_ApproveLimitFragment.ApproveLimitFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public ApproveLimitFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new ApproveLimitFragmentSubcomponentImpl(appComponent, (ApproveLimitFragment) Objects.requireNonNull(screen));
    }
}
