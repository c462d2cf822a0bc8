/*
 * Provider that builds a new NetworkBridgeDialogSubcomponentFactory from the module's appComponent
 * on each call to get().
 */
package com.walletconnect;

import javax.inject.Provider;

public final class SupplierFactory implements Provider {
    public final VelteroAppComponent module;

    public SupplierFactory(VelteroAppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new NetworkBridgeDialogSubcomponentFactory(this.module.appComponent);
    }
}
