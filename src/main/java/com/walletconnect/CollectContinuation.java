/*
 * Holds the suspended state of FlowTransformCollector.emit. label marks the resume point, result
 * takes the value passed on resume, and collector is a slot for a FlowCollector.
 */
package com.walletconnect;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

    public final FlowTransformCollector flow;

    public Object result;

    public int label;
    public FlowCollector collector;


    public CollectContinuation(FlowTransformCollector flowTransformCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowTransformCollector;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of label, which mark the
        // resume point, stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
