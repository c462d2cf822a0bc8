package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountSettingsFragment;
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayAccountSettingsFragmentSubcomponentFactory implements FragmentModule_PayAccountSettingsFragment.PayAccountSettingsFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayAccountSettingsFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PayAccountSettingsFragmentSubcomponentImpl(appComponent, (PayAccountSettingsFragment) Objects.requireNonNull(screen));
    }
}
