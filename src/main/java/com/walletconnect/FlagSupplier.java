/*
 * A shared singleton that returns the current value of one static flag from FlagSetImpl, boxed.
 * The getClass call throws NullPointerException if the group's supplier yields null.
 */
package com.walletconnect;

import java.util.List;

public final class FlagSupplier implements FlagValueSupplier {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override // com.walletconnect.FlagValueSupplier
    public final Object get() {
        List flags = FlagDefinitions.flags;
        ((FlagSetImpl) (FlagSet) FlagGroup.instance.supplier.get()).getClass();
        return ((Boolean) FlagSetImpl.flag.get()).booleanValue();
    }
}
