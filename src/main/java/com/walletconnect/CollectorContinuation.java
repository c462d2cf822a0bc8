/*
 * Continuation for a suspended emit on the collector: on resume it stores the result, flags its
 * label and calls emit again with itself.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingFlowCollector collector;

    public CollectorContinuation(TransformingFlowCollector transformingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingFlowCollector;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the label's lower bits; emit is
        // re-entered with a null value.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
