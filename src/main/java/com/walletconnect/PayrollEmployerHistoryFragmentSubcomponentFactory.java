/*
 * A Dagger-Android factory that builds the injector subcomponent for the payroll employer-history
 * fragment. It keeps the app component it is given at construction. Each create call makes a new
 * fragment module, then a new subcomponent from the component, that module and the fragment.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import java.util.Objects;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerHistoryFragment;
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryFragment;

public final class PayrollEmployerHistoryFragmentSubcomponentFactory implements FragmentModule_PayrollEmployerHistoryFragment.PayrollEmployerHistoryFragmentSubcomponent.Factory {
    public final VelteroAppComponent component;

    public PayrollEmployerHistoryFragmentSubcomponentFactory(VelteroAppComponent component) {

        this.component = component;
    }


    @Override
    public final AndroidInjector create(Object fragment) {
        // A null fragment throws NullPointerException here. An object of another type fails the
        // cast that follows.
        Objects.requireNonNull(fragment);

        PayrollEmployerHistoryFragment instance = (PayrollEmployerHistoryFragment) fragment;
        // A new module is made on every call, so no module state is shared between fragments.
        PayrollEmployerHistoryFragmentModule payrollEmployerHistoryFragmentModule = new PayrollEmployerHistoryFragmentModule();
        return new PayrollEmployerHistoryFragmentSubcomponent(component, payrollEmployerHistoryFragmentModule, instance);
    }
}
