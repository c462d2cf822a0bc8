/*
 * The continuation frame for TransformingFlowCollector.emit. When resumed, it stores the result
 * and calls emit again with itself, so that emit carries on from the label it saved.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public final TransformingFlowCollector flow;
    public int label;
    public Object result;

    public SuspendResumeContinuation(TransformingFlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so emit reuses this frame instead
        // of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
