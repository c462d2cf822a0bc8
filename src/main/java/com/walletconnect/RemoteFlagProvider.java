/*
 * Singleton supplier that returns the remote flag's boolean value after casting the current
 * RemoteFlagSource supplier's result to RemoteFlagsImpl.
 */
package com.walletconnect;

import java.util.List;

public final class RemoteFlagProvider implements BooleanSupplier {

    public static final RemoteFlagProvider INSTANCE = new RemoteFlagProvider();

    @Override
    public final Object get() {
        List flags = FlagRegistry.flags;
        ((RemoteFlagsImpl) (RemoteFlags) RemoteFlagSource.INSTANCE.supplier.get()).getClass();
        // The value comes from a static field, not from the instance cast above, and a null value
        // would throw on unboxing.
        return ((Boolean) RemoteFlagsImpl.flag.value()).booleanValue();
    }
}
