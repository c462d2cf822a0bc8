/*
 * Suspension state for the mapper's emit. When resumed, it stores the result, sets the sign bit of
 * label to mark the call as resumed, and re-enters emit with itself.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PayMerchantFieldMapper mapper;

    public CollectContinuation2(PayMerchantFieldMapper mapper, Continuation completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
