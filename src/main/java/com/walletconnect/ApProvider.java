/*
 * javax.inject provider that returns a new ApElement built from the source component's
 * appComponent on every get call.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class ApProvider implements Provider {
    public final VelteroAppComponent source;

    public ApProvider(VelteroAppComponent source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new ApElement(source.appComponent);
    }
}
