/*
 * Provider whose get builds a new SettingsMainFragmentFactory from the component's appComponent on
 * every call.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class ObjectProvider implements Provider {
    public final VelteroAppComponent component;

    public ObjectProvider(VelteroAppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new SettingsMainFragmentFactory(this.component.appComponent);
    }
}
