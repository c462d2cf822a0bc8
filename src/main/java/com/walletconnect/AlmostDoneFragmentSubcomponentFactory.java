package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_AlmostDoneFragment;
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class AlmostDoneFragmentSubcomponentFactory implements FragmentModule_AlmostDoneFragment.AlmostDoneFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public AlmostDoneFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new AlmostDoneInjector(appComponent, new SwapCreateController(), (AlmostDoneFragment) Objects.requireNonNull(screen));
    }
}
