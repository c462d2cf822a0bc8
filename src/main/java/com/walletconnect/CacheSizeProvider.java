/*
 * Reports the maximum cache size as a boxed Integer, read from a long setting.
 */
package com.walletconnect;

import java.util.List;

public final class CacheSizeProvider
        implements CacheSizeSource {
    public static final CacheSizeProvider instance = new CacheSizeProvider();

    @Override
    public final Object getMaxSize() {
        List list = CacheConfig.values;
        ((CacheSettings) CacheRegistry.provider.get()).getClass();
        // The (int) cast keeps only the low 32 bits of the long setting.
        return Integer.valueOf(
                (int) ((Long) CacheSettings.maxSize.value()).longValue());
    }
}
