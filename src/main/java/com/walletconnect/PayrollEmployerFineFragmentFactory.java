/*
 * Builds the Dagger Android injector for a PayrollEmployerFineFragment, handing the app component,
 * a new module and the fragment to the subcomponent implementation.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerFineFragment;
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineFragment;

public final class PayrollEmployerFineFragmentFactory implements FragmentModule_PayrollEmployerFineFragment.PayrollEmployerFineFragmentSubcomponent.Factory {
    public final VelteroAppComponent component;

    public PayrollEmployerFineFragmentFactory(VelteroAppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // A non-fragment argument fails here with ClassCastException, and getClass below throws
        // NullPointerException for null.
        PayrollEmployerFineFragment payrollEmployerFineFragment = (PayrollEmployerFineFragment) obj;
        payrollEmployerFineFragment.getClass();
        return new PayrollEmployerFineFragmentSubcomponentImpl(this.component, new PayrollEmployerFineFragmentModule(), payrollEmployerFineFragment);
    }
}
