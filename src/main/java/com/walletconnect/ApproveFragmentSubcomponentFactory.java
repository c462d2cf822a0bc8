package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_ApproveFragment;
import com.veltero.app.ui.fragment.transaction.approve.ApproveFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ApproveFragmentSubcomponentFactory implements FragmentModule_ApproveFragment.ApproveFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public ApproveFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new ApproveFragmentSubcomponentImpl(appComponent, new ApproveFragmentDependencies(), (ApproveFragment) Objects.requireNonNull(screen));
    }
}
