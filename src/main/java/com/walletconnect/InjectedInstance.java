/*
 * Supplies Dagger's factory for the PayrollEmployerEmployeesListFragment subcomponent. Each create
 * call combines the shared app component, a new module and the given fragment.
 */
package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerEmployeesListFragment;
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class InjectedInstance implements FragmentModule_PayrollEmployerEmployeesListFragment.PayrollEmployerEmployeesListFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public InjectedInstance(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        // A non-null screen of any other type fails at the cast with ClassCastException.
        return new PayrollEmployerEmployeesListFragmentSubcomponentImpl(appComponent, new PayrollEmployerEmployeesListModule(), (PayrollEmployerEmployeesListFragment) Objects.requireNonNull(screen));
    }
}
