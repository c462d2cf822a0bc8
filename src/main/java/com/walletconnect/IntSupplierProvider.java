/*
 * Shared instance that yields CacheConfig.cacheSize as an int.
 */
package com.walletconnect;

import java.util.List;

public final class IntSupplierProvider implements CacheSizeSource {

    public static final IntSupplierProvider INSTANCE = new IntSupplierProvider();

    @Override
    public final Object get() {
        List flags = CacheFlags.flags;
        CacheConfig config = (CacheConfig) MockCacheRegistry.supplier.get();
        config.getClass();
        // The Long is narrowed by cast, keeping its low 32 bits; a supplier returning null fails
        // at getClass first.
        return (int) ((Long) CacheConfig.cacheSize.get()).longValue();
    }
}
