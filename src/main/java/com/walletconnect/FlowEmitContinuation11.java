/*
 * Continuation that resumes a suspended emit on a SwitchingFlowCollector: invokeSuspend records
 * the value, sets the sign bit of label and re-enters emit with this continuation.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation11 extends ContinuationImpl {

    public Object result;
    public int label;
    public final SwitchingFlowCollector collector;

    public FlowEmitContinuation11(SwitchingFlowCollector flowEmit11, Continuation32 continuation32) {
        super(continuation32);
        this.collector = flowEmit11;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
