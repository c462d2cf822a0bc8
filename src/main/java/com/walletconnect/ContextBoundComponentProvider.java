package com.walletconnect;

public final class ContextBoundComponentProvider implements Provider2 {
    public final AppComponent2 module;

    public ContextBoundComponentProvider(AppComponent2 appComponent2) {
        this.module = appComponent2;
    }

    @Override
    public final Object get() {
        return new ContextBoundComponent(this.module.self);
    }
}
