package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerFragment;
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayrollEmployerFragmentSubcomponentFactory implements FragmentModule_PayrollEmployerFragment.PayrollEmployerFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayrollEmployerFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PayrollEmployerFragmentSubcomponentImpl(appComponent, (PayrollEmployerFragment) Objects.requireNonNull(screen));
    }
}
