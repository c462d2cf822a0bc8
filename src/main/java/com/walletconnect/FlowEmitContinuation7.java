/*
 * Serves as the continuation for SwitchingFlowCollector.emit. On resumption it stores the incoming
 * result, marks itself as resumed, and calls emit again with itself, so emit can continue from the
 * state kept here.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation7 extends ContinuationImpl
{
    public final SwitchingFlowCollector flow;
    public Object result;
    public int resultState;

    public FlowEmitContinuation7(final SwitchingFlowCollector flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        this.resultState |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
