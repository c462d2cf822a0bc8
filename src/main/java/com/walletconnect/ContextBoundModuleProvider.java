/*
 * Builds a new ContextBoundModule on every get() call from the appComponent of the
 * VelteroAppComponent passed in; nothing is cached between calls.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class ContextBoundModuleProvider implements Provider {
    public final VelteroAppComponent module;

    public ContextBoundModuleProvider(VelteroAppComponent appComponent2) {
        this.module = appComponent2;
    }

    @Override
    public final Object get() {
        return new ContextBoundModule(this.module.appComponent);
    }
}
