/*
 * Works as a one-argument function that returns 500L for a non-null GetSwapData and 0L for null.
 */
package com.walletconnect;

import com.veltero.app.usecases.swap.GetSwapData;

import kotlin.jvm.functions.Function1;

public final class SwapDataTimeoutMapper extends ArityLambda implements Function1 {
    public static final SwapDataTimeoutMapper INSTANCE = new SwapDataTimeoutMapper(1);

    public SwapDataTimeoutMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object getSwapData) {
        // Casting null never fails; a non-null argument of another type throws ClassCastException.
        return (GetSwapData) getSwapData != null ? 500L : 0L;
    }
}
