/*
 * Number whose int value is fixed at zero, so every conversion returns 0 widened to the requested
 * primitive type.
 */
package com.walletconnect;

public final class ZeroNumber extends Number {
    public final int value;

    public ZeroNumber() {
        this.value = 0;
    }

    @Override
    public final double doubleValue() {
        return this.value;
    }

    @Override
    public final float floatValue() {
        return this.value;
    }

    @Override
    public final int intValue() {
        return this.value;
    }

    @Override
    public final long longValue() {
        return this.value;
    }
}
