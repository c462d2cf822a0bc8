package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerDepositFragment;
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class DataWrapper implements FragmentModule_PayrollEmployerDepositFragment.PayrollEmployerDepositFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public DataWrapper(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PayrollEmployerDepositFragmentSubcomponentImpl(appComponent, (PayrollEmployerDepositFragment) Objects.requireNonNull(screen));
    }
}
