package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_EmployerCreateTeamFragment;
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class EmployerCreateTeamFragmentSubcomponentFactory implements FragmentModule_EmployerCreateTeamFragment.EmployerCreateTeamFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public EmployerCreateTeamFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new EmployerCreateTeamFragmentSubcomponentImpl(appComponent, (EmployerCreateTeamFragment) Objects.requireNonNull(screen));
    }
}
