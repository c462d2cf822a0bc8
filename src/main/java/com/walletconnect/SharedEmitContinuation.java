/*
 * Stores the resume result and label for MappingFlowCollector.emit, then re-enters emit with a
 * null value and this object.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedEmitContinuation extends ContinuationImpl {

    public final MappingFlowCollector flow;
    public Object result;
    public int label;

    public SharedEmitContinuation(MappingFlowCollector stateSharedFlow, Continuation completion) {
        super(completion);
        flow = stateSharedFlow;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // 0x80000000 sets only the sign bit, leaving the low bits that mark the resume point
        // unchanged.
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
