/*
 * Provider that builds a new AppService from the component's appComponent on every get call, with
 * no caching.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class ModuleProvider2 implements Provider {
    public final VelteroAppComponent module;

    public ModuleProvider2(VelteroAppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new AppService(module.appComponent);
    }
}
