/*
 * A javax.inject Provider that builds a new StringDialogFactory from the module's appComponent on
 * every get call.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class FactoryProvider implements Provider {
    public final VelteroAppComponent module;

    public FactoryProvider(VelteroAppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new StringDialogFactory(this.module.appComponent);
    }
}
