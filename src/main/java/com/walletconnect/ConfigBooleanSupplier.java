/*
 * A singleton source whose get returns the current value of a static boolean feature flag, boxed
 * as a Boolean.
 */
package com.walletconnect;

import java.util.List;

public final class ConfigBooleanSupplier implements CacheSizeSource {
    public static final ConfigBooleanSupplier INSTANCE = new ConfigBooleanSupplier();

    @Override
    public final Object get() {
        List list = CacheConfig.entries;
        ((FeatureFlagSettings) ((FeatureFlagSettingsApi) FeatureFlagRegistry.instance.supplier.get())).getClass();
        // The settings object fetched above only goes through a cast and getClass, which throws on
        // null. The value comes from the static flag.
        return Boolean.valueOf(((Boolean) FeatureFlagSettings.booleanFlag.value()).booleanValue());
    }
}
