/*
 * Provider that builds a new AppModel from the component's appComponent on every get call, so it
 * never hands back a cached instance.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class ModelProvider implements Provider {
    public final VelteroAppComponent source;

    public ModelProvider(VelteroAppComponent component) {
        this.source = component;
    }

    @Override
    public final Object get() {
        return new AppModel(this.source.appComponent);
    }
}
