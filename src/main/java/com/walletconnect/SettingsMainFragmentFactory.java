package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_SettingsMainFragment$SettingsMainFragmentSubcomponent;
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment;

public final class SettingsMainFragmentFactory implements FragmentModule_SettingsMainFragment$SettingsMainFragmentSubcomponent.Factory {
    public final AppComponent2 component;

    public SettingsMainFragmentFactory(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final FragmentComponent create(Object obj) {
        SettingsMainFragmentModule settingsMainFragmentModule;
        // A different object type throws ClassCastException. getClass() rejects null with
        // NullPointerException.
        SettingsMainFragment settingsMainFragment = (SettingsMainFragment) obj;
        settingsMainFragment.getClass();
        settingsMainFragmentModule = new SettingsMainFragmentModule();
        // Each call builds a new module and subcomponent. Nothing is cached between fragments.
        return new SettingsMainFragmentSubcomponentImpl(this.component, settingsMainFragmentModule, settingsMainFragment);
    }
}
