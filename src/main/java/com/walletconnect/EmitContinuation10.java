/*
 * A continuation frame for the collector's emit call. It holds the resumed result and the state
 * label.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingFlowCollector collector;

    public EmitContinuation10(TransformingFlowCollector transformingFlowCollector, SuspendCallback continuation) {
        super(continuation);
        this.collector = transformingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on the label follows the Kotlin state-machine convention for a resumed
        // frame. emit is re-entered with a null value and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
