package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerBonusFragment;
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class AppClient implements FragmentModule_PayrollEmployerBonusFragment.PayrollEmployerBonusFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public AppClient(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PayrollEmployerBonusFragmentSubcomponentImpl(appComponent, (PayrollEmployerBonusFragment) Objects.requireNonNull(screen));
    }
}
