/*
 * Holds the state of a suspended emit call on SwitchingFlowCollector. On resumption, invokeSuspend
 * stores the result and calls emit again with this object, so emit continues where it stopped.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation that resumes {@link SwitchingFlowCollector} emission after suspension. */
public final class DataFlowContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final SwitchingFlowCollector flow;

    public DataFlowContinuation(SwitchingFlowCollector flow, Continuation c) {
        super(c);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resuming, so emit continues its state
        // machine instead of starting fresh.
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
