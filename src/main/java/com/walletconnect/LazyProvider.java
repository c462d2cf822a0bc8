/*
 * Shared Config supplier: get reads through a delegate built by SupplierUtils.memoize over a
 * ConfigSource, and warmUp calls get, throwing NullPointerException on null.
 */
package com.walletconnect;

import java.util.Objects;

public final class LazyProvider implements Supplier {
    public static final LazyProvider INSTANCE = new LazyProvider();

    public final Supplier delegate;

    public LazyProvider() {
        delegate = SupplierUtils.memoize(new ValueSupplierWrapper(new ConfigSource()));
    }

    @Override
    public final Config get() {
        return (Config) delegate.get();
    }

    public static void warmUp() {
        Objects.requireNonNull(INSTANCE.get());
    }
}
