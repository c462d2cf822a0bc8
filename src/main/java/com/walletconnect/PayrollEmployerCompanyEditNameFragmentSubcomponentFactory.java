/*
 * Creates the company-name-editing fragment's subcomponent from the held app component and the
 * fragment, a new one on each create call, without any module object.
 */
package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerCompanyEditNameFragment;
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayrollEmployerCompanyEditNameFragmentSubcomponentFactory implements FragmentModule_PayrollEmployerCompanyEditNameFragment.PayrollEmployerCompanyEditNameFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayrollEmployerCompanyEditNameFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        // The null check runs first and the cast second, so null gives NullPointerException and a
        // wrong type gives ClassCastException, both before the subcomponent is constructed.
        return new PayrollEmployerCompanyEditNameFragmentSubcomponentImpl(appComponent, (PayrollEmployerCompanyEditNameFragment) Objects.requireNonNull(screen));
    }
}
