/*
 * Builds the notification-settings fragment's subcomponent for one fragment at a time, from the
 * app component captured at construction; no module instance is created.
 */
package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerChangeNotificationSettingsFragment;
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayrollEmployerChangeNotificationSettingsFragmentSubcomponentFactory implements FragmentModule_PayrollEmployerChangeNotificationSettingsFragment.PayrollEmployerChangeNotificationSettingsFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayrollEmployerChangeNotificationSettingsFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        // Objects.requireNonNull throws NullPointerException on null before the cast; a non-null
        // value of another type fails the cast, so create never returns a subcomponent for the
        // wrong screen type.
        return new PayrollEmployerChangeNotificationSettingsFragmentSubcomponentImpl(appComponent, (PayrollEmployerChangeNotificationSettingsFragment) Objects.requireNonNull(screen));
    }
}
