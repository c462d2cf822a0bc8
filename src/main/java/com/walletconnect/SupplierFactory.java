package com.walletconnect;

public final class SupplierFactory implements Provider2 {
    /**
     * Source of the object passed into each new AppClient.
     */
    public final AppComponent module;

    public SupplierFactory(AppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Each call builds a new AppClient; nothing is cached here.
        return new AppClient(this.module.self);
    }
}
