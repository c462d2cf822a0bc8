/*
 * Provider that builds a new ContextService on every get call. It pairs the Context from the first
 * wrapped provider with the second provider's value cast to ServiceDependencies, and caches
 * nothing between calls.
 */
package com.walletconnect;

import javax.inject.Provider;
import android.content.Context;

public final class ContextFactory implements Provider {
    public final Provider contextProvider;
    public final Provider valueProvider;

    public ContextFactory(ContextSupplier contextSupplier,
        ProviderFactory3 valueSupplier) {
        this.contextProvider = contextSupplier;
        this.valueProvider = valueSupplier;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        Object obj = this.valueProvider.get();
        return new ContextService(context, (ServiceDependencies) obj);
    }
}
