/*
 * Singleton supplier whose get returns the boolean held by FeatureFlagStore.FLAG, after first
 * reading FlagRegistry.FLAGS and calling FlagProvider.PROVIDER.get().
 */
package com.walletconnect;

import java.util.List;

public final class BooleanFlagSupplier implements ValueSupplier {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public Object get() {
        List flags = FlagRegistry.FLAGS;
        FlagProvider.PROVIDER.get();
        return ((Boolean) FeatureFlagStore.FLAG.getValue()).booleanValue();
    }
}
