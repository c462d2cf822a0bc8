/*
 * Provider that builds a new ProvidedService around the component's appComponent on every get.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class ServiceProviderFactory implements Provider {
    public final VelteroAppComponent module;

    public ServiceProviderFactory(VelteroAppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        var service = module.appComponent;
        return new ProvidedService(service);
    }
}
