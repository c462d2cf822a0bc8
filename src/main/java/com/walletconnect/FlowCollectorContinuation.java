/*
 * Coroutine state for PayMerchantFieldMapper.emit. On resume it records the result and re-enters
 * emit with this object and a null value.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public final PayMerchantFieldMapper collector;
    public int label;
    public Object result;

    public FlowCollectorContinuation(PayMerchantFieldMapper payMerchantFieldMapper, Continuation continuation) {
        super(continuation);
        this.collector = payMerchantFieldMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit this is a resume with this object rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
