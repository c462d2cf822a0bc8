/*
 * Holds resume state for a suspended emit on a PayMerchantFieldMapper: invokeSuspend stores the
 * result, sets the top bit of label that emit can check, and calls emit again with itself.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of a suspended emit call on the mapper.
 */
public final class EmitContinuation20 extends ContinuationImpl {
    public int label;
    public Object result;
    public final PayMerchantFieldMapper collector;

    public EmitContinuation20(PayMerchantFieldMapper mapper, Continuation continuation) {
        super(continuation);
        collector = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
