package com.walletconnect;

public final class ServiceProviderFactory implements Provider2 {
    public final VelteroAppComponent module;

    public ServiceProviderFactory(VelteroAppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        var service = module.appModule;
        return new ProvidedService(service);
    }
}
