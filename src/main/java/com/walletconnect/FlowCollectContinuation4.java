/*
 * Suspension state for FlowTransformCollector.emit: on resume it keeps the result, marks label
 * with its sign bit and calls emit again with itself and a null value.
 */
package com.walletconnect;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * Holds a downstream collector across a suspension; it is not assigned in this class.
     */
    public FlowCollector collector;
    public final FlowTransformCollector upstream;

    public FlowCollectContinuation4(FlowTransformCollector upstream, Continuation completion) {
        super(completion);
        this.upstream = upstream;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.upstream.emit(null, this);
    }
}
