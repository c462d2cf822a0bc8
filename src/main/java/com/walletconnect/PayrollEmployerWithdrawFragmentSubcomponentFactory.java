/*
 * Makes a withdraw-fragment injector for each screen, each with the shared app component and a
 * module of its own.
 */
package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerWithdrawFragment;
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayrollEmployerWithdrawFragmentSubcomponentFactory implements FragmentModule_PayrollEmployerWithdrawFragment.PayrollEmployerWithdrawFragmentSubcomponent.Factory {
    /**
     * Kept for the life of this factory and handed to every injector it makes.
     */
    public final VelteroAppComponent appComponent;

    public PayrollEmployerWithdrawFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        // PayrollEmployerWithdrawModule is constructed anew on every call, so module state never
        // passes between screens. A non-null screen of the wrong type throws ClassCastException.
        return new PayrollEmployerWithdrawFragmentSubcomponentImpl(appComponent, new PayrollEmployerWithdrawModule(), (PayrollEmployerWithdrawFragment) Objects.requireNonNull(screen));
    }
}
