package com.walletconnect;

import javax.inject.Provider;

public final class WalletConnectFragmentInjector implements Provider {
    public final VelteroAppComponent component;

    public WalletConnectFragmentInjector(VelteroAppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Returns a new factory on every call; nothing is cached.
        return new WalletConnectFragmentSubcomponentFactory(component.appComponent);
    }
}
