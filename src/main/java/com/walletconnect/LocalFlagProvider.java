/*
 * Singleton supplier that returns the local flag's boolean value after casting the current
 * LocalFlagSource supplier's result to LocalFlagsImpl.
 */
package com.walletconnect;

import java.util.List;

public final class LocalFlagProvider implements BooleanSupplier {

    public static final LocalFlagProvider INSTANCE = new LocalFlagProvider();

    @Override
    public final Object get() {
        List flags = FlagRegistry.flags;
        ((LocalFlagsImpl) (LocalFlags) LocalFlagSource.INSTANCE.supplier.get()).getClass();
        // The value comes from a static field, not from the instance cast above, and a null value
        // would throw on unboxing.
        return ((Boolean) LocalFlagsImpl.flag.value()).booleanValue();
    }
}
