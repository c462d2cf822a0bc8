/*
 * Provider that returns the same object, given at construction, from every get call.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class ConstantSupplier implements Provider {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
