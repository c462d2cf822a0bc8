/*
 * Provider whose get builds a new ComponentStore from the held component's appComponent on every
 * call, so no instance is reused.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class ComponentStoreProvider implements Provider {
    public final VelteroAppComponent dependency;

    public ComponentStoreProvider(VelteroAppComponent appComponent) {
        this.dependency = appComponent;
    }

    @Override
    public final Object get() {
        return new ComponentStore(this.dependency.appComponent);
    }
}
