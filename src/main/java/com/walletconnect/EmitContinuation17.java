/*
 * Holds the suspended state of PayMerchantFieldMapper.emit: on resume it stores the result, flags
 * label, and calls emit again with a null value and itself as the continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation17 extends ContinuationImpl {

    public final PayMerchantFieldMapper flow;
    public Object result;
    public int label;

    public EmitContinuation17(PayMerchantFieldMapper mapper, Continuation completion) {
        super(completion);
        this.flow = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the continuation as being resumed
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
