/*
 * Continuation that lets a suspended emit on the wrapped collector resume.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingFlowCollector flow;

    public EmitContinuation5(TransformingFlowCollector flow, ContinuationRef continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's top bit, then re-enters emit with this same object and a null value.
        this.label |= 0x80000000;

        return this.flow.emit(null, this);
    }
}
