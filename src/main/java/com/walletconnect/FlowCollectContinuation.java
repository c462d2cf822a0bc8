/*
 * Resume frame for PayMerchantFieldMapper.emit: invokeSuspend saves the incoming result, sets the
 * highest bit of label, then re-enters emit, passing null and this frame.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PayMerchantFieldMapper flow;

    public FlowCollectContinuation(PayMerchantFieldMapper payMerchantFieldMapper, Continuation continuation) {
        super(continuation);
        this.flow = payMerchantFieldMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
