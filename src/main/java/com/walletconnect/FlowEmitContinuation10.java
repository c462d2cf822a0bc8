/*
 * Continuation for a suspended FlowTransformCollector.emit call: invokeSuspend stores the resumed
 * result, sets the sign bit of label to mark a resume, and re-enters emit with itself, passing
 * null as the value, so the state machine continues.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformCollector collector;

    public FlowEmitContinuation10(FlowTransformCollector flowTransformCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
