/*
 * Creates, per create call, the change-address fragment's subcomponent from the stored app
 * component and the fragment; no module object is passed.
 */
package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerChangeAddressFragment;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayrollEmployerChangeAddressFragmentSubcomponentFactory implements FragmentModule_PayrollEmployerChangeAddressFragment.PayrollEmployerChangeAddressFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayrollEmployerChangeAddressFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        // requireNonNull rejects null before the cast; a non-null object of another type then
        // fails the cast with ClassCastException, so no subcomponent is built for it.
        return new PayrollEmployerChangeAddressFragmentSubcomponentImpl(appComponent, (PayrollEmployerChangeAddressFragment) Objects.requireNonNull(screen));
    }
}
