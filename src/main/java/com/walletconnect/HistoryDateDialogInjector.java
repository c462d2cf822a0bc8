package com.walletconnect;

import javax.inject.Provider;

public final class HistoryDateDialogInjector implements Provider {
    public final VelteroAppComponent component;

    public HistoryDateDialogInjector(VelteroAppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Returns a new factory on every call; nothing is cached.
        return new DialogFilterDateFragmentSubcomponentFactory(component.appComponent);
    }
}
