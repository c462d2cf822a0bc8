package com.walletconnect;

public final class ElProvider implements Provider2 {
    public final AppComponent source;
    public ElProvider(AppComponent source) {
        this.source = source;
    }
    @Override
    public final Object get() {
        // Builds a fresh ElElement on every call; nothing is cached.
        return new ElElement(source.dependencies);
    }
}
