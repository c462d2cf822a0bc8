/*
 * Builds the add-employee fragment's subcomponent from the app component it holds, giving each
 * subcomponent a new module instance and the fragment being injected.
 */
package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerAddEmployeeFragment;
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayrollEmployerAddEmployeeFragmentSubcomponentFactory implements FragmentModule_PayrollEmployerAddEmployeeFragment.PayrollEmployerAddEmployeeFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayrollEmployerAddEmployeeFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        // The cast follows the null check, so a non-null object of another type fails with
        // ClassCastException; each call creates its own module, so subcomponents share no module
        // instance.
        return new PayrollEmployerAddEmployeeFragmentSubcomponentImpl(appComponent, new PayrollEmployerAddEmployeeFragmentModule(), (PayrollEmployerAddEmployeeFragment) Objects.requireNonNull(screen));
    }
}
