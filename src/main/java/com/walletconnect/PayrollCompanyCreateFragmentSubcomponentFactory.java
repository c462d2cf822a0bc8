package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollCompanyCreateFragment;
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayrollCompanyCreateFragmentSubcomponentFactory implements FragmentModule_PayrollCompanyCreateFragment.PayrollCompanyCreateFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayrollCompanyCreateFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PayrollCompanyCreateFragmentSubcomponentImpl(appComponent, (PayrollCompanyCreateFragment) Objects.requireNonNull(screen));
    }
}
