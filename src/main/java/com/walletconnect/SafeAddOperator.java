/*
 * Int binary operator that adds its operands but fails instead of wrapping on overflow.
 */
package com.walletconnect;

import java.util.function.IntBinaryOperator;

/**
 * Safe add int calculation.
 */
public final class SafeAddOperator implements IntBinaryOperator {

    public final int seed;

    public SafeAddOperator(int seed) {
        this.seed = seed;
    }

    @Override
    public final int applyAsInt(int left, int right) {
        // addExact throws ArithmeticException on overflow, for example Integer.MAX_VALUE plus 1.
        return Math.addExact(left, right);
    }
}
