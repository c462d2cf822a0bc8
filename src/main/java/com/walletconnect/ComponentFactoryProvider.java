/*
 * Every get() call creates a fresh ComponentFactory from the container's appComponent; nothing is
 * kept between calls.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class ComponentFactoryProvider implements Provider{
    public final VelteroAppComponent container;

    public ComponentFactoryProvider(VelteroAppComponent container) {
        this.container = container;
    }

    @Override
    public final Object get() {
        return new ComponentFactory(container.appComponent);
    }
}
