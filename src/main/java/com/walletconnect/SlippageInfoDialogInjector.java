package com.walletconnect;

import javax.inject.Provider;

public final class SlippageInfoDialogInjector implements Provider {
    public final VelteroAppComponent component;

    public SlippageInfoDialogInjector(VelteroAppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Returns a new factory on every call; nothing is cached.
        return new SlippageInfoDialogFactory(component.appComponent);
    }
}
