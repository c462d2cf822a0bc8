/*
 * Turns each PayrollEmployerSettingsFragment into its own injector, giving each one the app
 * component stored when this factory was made.
 */
package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerSettingsFragment;
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayrollEmployerSettingsFragmentSubcomponentFactory implements FragmentModule_PayrollEmployerSettingsFragment.PayrollEmployerSettingsFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayrollEmployerSettingsFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        // A non-null screen of another class throws ClassCastException. Nothing is cached, so two
        // calls for one fragment give two separate injectors.
        return new PayrollEmployerSettingsFragmentSubcomponentImpl(appComponent, (PayrollEmployerSettingsFragment) Objects.requireNonNull(screen));
    }
}
