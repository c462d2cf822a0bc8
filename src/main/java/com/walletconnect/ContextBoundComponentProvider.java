/*
 * Supplies a new ContextBoundComponent on every get() call, built from the appComponent field of
 * the VelteroAppComponent passed to the constructor.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class ContextBoundComponentProvider implements Provider {
    public final VelteroAppComponent module;

    public ContextBoundComponentProvider(VelteroAppComponent appComponent2) {
        this.module = appComponent2;
    }

    @Override
    public final Object get() {
        return new ContextBoundComponent(this.module.appComponent);
    }
}
