package com.walletconnect;

public final class RcProviderFactory implements Provider2 {
    public final AppComponent2 source;

    public RcProviderFactory(AppComponent2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // Each get() builds a new ProvidedService; nothing is cached.
        return new ProvidedService(this.source.self);
    }
}
