package com.walletconnect;

public final class ApProvider implements Provider2 {
    public final AppComponent source;

    public ApProvider(AppComponent source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // Builds a new ApElement on every call; instances are never shared.
        return new ApElement(source.dependencies);
    }
}
