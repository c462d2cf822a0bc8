package com.walletconnect;

import java.util.List;

public final class DoubleFlagSupplier implements CacheSizeSource {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final DoubleFlagSupplier INSTANCE = new DoubleFlagSupplier();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized before the flag is read.
        List entries = FlagRegistry.ENTRIES;
        ((CacheConfigFlags) CacheConfig.SUPPLIER.get()).getClass();
        // The Double is unboxed, so a null flag value throws NullPointerException.
        return ((Double) CacheConfigFlags.DOUBLE_FLAG.read()).doubleValue();
    }
}
