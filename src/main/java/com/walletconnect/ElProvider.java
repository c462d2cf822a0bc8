/*
 * javax.inject provider that returns a new ElElement built from the source component's
 * appComponent on every get call.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class ElProvider implements Provider {
    public final VelteroAppComponent source;
    public ElProvider(VelteroAppComponent source) {
        this.source = source;
    }
    @Override
    public final Object get() {
        return new ElElement(source.appComponent);
    }
}
