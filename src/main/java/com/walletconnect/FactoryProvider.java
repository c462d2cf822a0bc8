package com.walletconnect;

public final class FactoryProvider implements Provider2 {
    public final AppComponent2 module;

    public FactoryProvider(AppComponent2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Builds a new instance on each get call; nothing is cached.
        return new StringDialogFactory(this.module.self);
    }
}
