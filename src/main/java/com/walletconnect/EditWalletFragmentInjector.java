package com.walletconnect;

import javax.inject.Provider;

public final class EditWalletFragmentInjector implements Provider {
    public final VelteroAppComponent component;

    public EditWalletFragmentInjector(VelteroAppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Returns a new factory on every call; nothing is cached.
        return new EditWalletFragmentFactory(component.appComponent);
    }
}
