/*
 * Injection provider that builds a new DataWrapper around the component's appComponent on every
 * get call, so callers never share an instance.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class SessionProvider implements Provider {
    public final VelteroAppComponent arg;

    public SessionProvider(VelteroAppComponent appComponent2) {
        this.arg = appComponent2;
    }

    @Override // com.walletconnect.Provider
    public final Object get() {
        return new DataWrapper(this.arg.appComponent);
    }
}
