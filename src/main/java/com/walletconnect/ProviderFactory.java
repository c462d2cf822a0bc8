package com.walletconnect;

public final class ProviderFactory implements Provider2 {
    public final AppComponent source;

    /**
     * Builds a new AppDependency on every call; nothing is cached.
     */
    @Override
    public final Object get() {
        return new AppDependency(source.self);
    }

    public ProviderFactory(AppComponent source) {
        this.source = source;
    }
}
