package com.walletconnect;

import javax.inject.Provider;

public final class FindPrivateKeyDialogInjector implements Provider {
    public final VelteroAppComponent component;

    public FindPrivateKeyDialogInjector(VelteroAppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Returns a new factory on every call; nothing is cached.
        return new FindPrivateKeyDialogSubcomponentFactory(component.appComponent);
    }
}
