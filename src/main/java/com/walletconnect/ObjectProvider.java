package com.walletconnect;

public final class ObjectProvider implements Provider2 {
    public final AppComponent2 component;

    public ObjectProvider(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Every get builds a new factory from the component's self reference. Nothing is cached.
        return new SettingsMainFragmentFactory(this.component.self);
    }
}
