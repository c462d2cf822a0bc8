/*
 * Dependency injection provider that builds a TokenDialogSubcomponentFactory from the shared app
 * component.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class TokenDialogFactoryProvider implements Provider {
    public final VelteroAppComponent module;

    public TokenDialogFactoryProvider(VelteroAppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        // Creates a new factory on every call.
        return new TokenDialogSubcomponentFactory(this.module.appComponent);
    }
}
