/*
 * Provider that builds a new SplashActivitySubcomponentFactory from the held component's
 * appComponent on every get() call.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class ClientProvider3 implements Provider {
    public final VelteroAppComponent component;

    public ClientProvider3(VelteroAppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public final Object get() {
        return new SplashActivitySubcomponentFactory(component.appComponent);
    }
}
