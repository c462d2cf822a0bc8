package com.walletconnect;

import javax.inject.Provider;

public final class ApproveLimitFragmentInjector implements Provider {
    public final VelteroAppComponent component;

    public ApproveLimitFragmentInjector(VelteroAppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Returns a new factory on every call; nothing is cached.
        return new ApproveLimitFragmentSubcomponentFactory(component.appComponent);
    }
}
