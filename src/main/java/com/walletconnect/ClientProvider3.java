package com.walletconnect;

public final class ClientProvider3 implements Provider2 {
    public final AppComponent component;

    public ClientProvider3(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public final Object get() {
        // Returns a new factory on every call; nothing is cached.
        return new SplashActivitySubcomponentFactory(component.self);
    }
}
