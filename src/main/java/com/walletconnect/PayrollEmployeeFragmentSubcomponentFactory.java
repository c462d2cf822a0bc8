package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployeeFragment;
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayrollEmployeeFragmentSubcomponentFactory implements FragmentModule_PayrollEmployeeFragment.PayrollEmployeeFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayrollEmployeeFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PayrollEmployeeFragmentSubcomponent(appComponent, new PayrollEmployeeFragmentModule(), (PayrollEmployeeFragment) Objects.requireNonNull(screen));
    }
}
