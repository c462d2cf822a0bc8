package com.walletconnect;

import java.util.Objects;

/**
 * Returns the current long setting, failing fast with NullPointerException if CacheRegistry has no
 * supplier set.
 */
public final class CurrentLongSupplier implements CacheSizeSource {
    public static final CurrentLongSupplier INSTANCE = new CurrentLongSupplier();

    @Override
    public final Object getValue() {
        Objects.requireNonNull(CacheRegistry.supplier.get());
        return Long.valueOf(((Long) CacheSettings.longFlag.read()).longValue());
    }
}
