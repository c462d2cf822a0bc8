/*
 * Continuation that resumes a suspended emit on its ForwardingFlowCollector: invokeSuspend saves
 * the value, sets the sign bit of label and re-enters emit with this continuation.
 */
package com.walletconnect;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectSuspendContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    /**
     * Held across suspension for emit; nothing in this class writes it.
     */
    public FlowCollector downstream;
    public final ForwardingFlowCollector collector;

    public CollectSuspendContinuation(ForwardingFlowCollector collector, Continuation32 continuation32) {
        super(continuation32);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
