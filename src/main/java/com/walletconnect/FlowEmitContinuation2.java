/*
 * Continuation object for a suspending emit call on FlowTransformCollector. Resuming it stores the
 * result and re-enters emit with itself.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;

    public final FlowTransformCollector collector;

    public FlowEmitContinuation2(FlowTransformCollector pdVar, Continuation continuation) {
        super(continuation);
        this.collector = pdVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so that emit sees a resume with a result rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
