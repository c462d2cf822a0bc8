package com.walletconnect;

import javax.inject.Provider;

public final class TokenDetailsFragmentInjector implements Provider {
    public final VelteroAppComponent component;

    public TokenDetailsFragmentInjector(VelteroAppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Returns a new factory on every call; nothing is cached.
        return new TokenDetailsFragmentSubcomponentFactory(component.appComponent);
    }
}
