/*
 * Provider that builds a new AppClient from the held component's appComponent field on every get
 * call.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class ClientProvider implements Provider {
    public final VelteroAppComponent source;

    public ClientProvider(VelteroAppComponent appComponent) {
        this.source = appComponent;
    }

    @Override
    public final Object get() {
        return new AppClient(this.source.appComponent);
    }
}
