/*
 * Dagger subcomponent factory that builds an injector for the settings main fragment from the app
 * component.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import com.veltero.app.dependencies.fragment.FragmentModule_SettingsMainFragment;
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment;

public final class SettingsMainFragmentFactory implements FragmentModule_SettingsMainFragment.SettingsMainFragmentSubcomponent.Factory {
    public final VelteroAppComponent component;

    public SettingsMainFragmentFactory(VelteroAppComponent appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        SettingsMainFragmentModule settingsMainFragmentModule;
        // A null argument fails with NullPointerException and another type fails with
        // ClassCastException. Otherwise the app component is paired with a new module and the
        // fragment.
        SettingsMainFragment settingsMainFragment = (SettingsMainFragment) obj;
        settingsMainFragment.getClass();
        settingsMainFragmentModule = new SettingsMainFragmentModule();
        return new SettingsMainFragmentSubcomponentImpl(this.component, settingsMainFragmentModule, settingsMainFragment);
    }
}
