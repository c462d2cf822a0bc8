/*
 * Singleton CacheSizeSource whose get() returns the current value of a global enabled flag as a
 * boxed Boolean.
 */
package com.walletconnect;

import java.util.List;

public final class FeatureFlagSupplier implements CacheSizeSource {
    public static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();

    @Override // com.walletconnect.CacheSizeSource
    public final Object get() {
        List list = CacheConfig.entries;
        ((FlagSetImpl) (FlagSet) FlagRegistry.instance.supplier.get()).getClass();
        return ((Boolean) FlagSetImpl.enabledFlag.get()).booleanValue();
    }
}
