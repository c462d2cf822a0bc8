/*
 * Builds a new AppDependency from the source component's appComponent on each get call. Nothing is
 * cached between calls.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    public final VelteroAppComponent source;

    @Override
    public final Object get() {
        return new AppDependency(source.appComponent);
    }

    public ProviderFactory(VelteroAppComponent source) {
        this.source = source;
    }
}
