/*
 * A singleton source whose get reads a static long flag and returns it as a boxed Integer.
 */
package com.walletconnect;

import java.util.List;

public final class ConfigLongSupplier implements CacheSizeSource {
    public static final ConfigLongSupplier INSTANCE = new ConfigLongSupplier();

    @Override
    public final Object get() {
        List list = CacheConfig.entries;
        CacheSettings cacheSettings = (CacheSettings) CacheRegistry.instance.get();
        cacheSettings.getClass();
        // The int cast keeps only the low 32 bits. For example, 2^32 + 5 becomes 5.
        return Integer.valueOf((int) ((Long) CacheSettings.longFlag.value()).longValue());
    }
}
