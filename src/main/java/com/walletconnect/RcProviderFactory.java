/*
 * Provider whose get() builds a new ProvidedService from source.appComponent on every call, so
 * callers never share an instance.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class RcProviderFactory implements Provider {
    public final VelteroAppComponent source;

    public RcProviderFactory(VelteroAppComponent source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new ProvidedService(this.source.appComponent);
    }
}
