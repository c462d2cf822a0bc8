package com.walletconnect;

public final class TokenDialogFactoryProvider implements Provider2 {
    public final AppComponent module;

    public TokenDialogFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        // Builds a new factory on every call. Nothing is cached.
        return new TokenDialogSubcomponentFactory(this.module.self);
    }
}
