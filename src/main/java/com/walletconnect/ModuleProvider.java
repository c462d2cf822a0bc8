/*
 * Supplies a ProvidedDependency built from the component's appComponent. Each get() creates a new
 * instance, and nothing is cached.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class ModuleProvider implements Provider {

    public final VelteroAppComponent component;

    public ModuleProvider(VelteroAppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ProvidedDependency(component.appComponent);
    }
}
