/*
 * Builds a separate injector for each PayrollEmployerEmployeeDetailsFragment, sharing the app
 * component kept at construction across all of them.
 */
package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerEmployeeDetailsFragment;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayrollEmployerEmployeeDetailsFragmentSubcomponentFactory implements FragmentModule_PayrollEmployerEmployeeDetailsFragment.PayrollEmployerEmployeeDetailsFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayrollEmployerEmployeeDetailsFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        // A fresh PayrollEmployerEmployeeDetailsModule goes with each fragment, so no module
        // instance is shared between screens. A non-null argument of another type fails the cast
        // with ClassCastException.
        return new PayrollEmployerEmployeeDetailsFragmentInjector(appComponent, new PayrollEmployerEmployeeDetailsModule(), (PayrollEmployerEmployeeDetailsFragment) Objects.requireNonNull(screen));
    }
}
