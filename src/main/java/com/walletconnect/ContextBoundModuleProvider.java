package com.walletconnect;

public final class ContextBoundModuleProvider implements Provider2 {
    public final AppComponent2 module;

    public ContextBoundModuleProvider(AppComponent2 appComponent2) {
        this.module = appComponent2;
    }

    @Override
    public final Object get() {
        return new ContextBoundModule(this.module.self);
    }
}
