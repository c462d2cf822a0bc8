/*
 * On resume, keeps the result, flags label and calls PayMerchantFieldMapper.emit again with a null
 * value and this continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {

    public final PayMerchantFieldMapper flow;
    public Object result;
    public int label;

    public StateEmitContinuation(PayMerchantFieldMapper stateSharedFlow, Continuation completion) {
        super(completion);
        flow = stateSharedFlow;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is set; the lower bits of label, which mark the resume point, stay
        // intact.
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
