/*
 * Dependency injection provider that builds a PayrollEmployerHistoryFragmentSubcomponentFactory
 * from the shared app component.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class PayrollEmployerHistoryFactoryProvider implements Provider {
    public final VelteroAppComponent module;

    public PayrollEmployerHistoryFactoryProvider(VelteroAppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new factory; nothing is cached.
        return new PayrollEmployerHistoryFragmentSubcomponentFactory(this.module.appComponent);
    }
}
