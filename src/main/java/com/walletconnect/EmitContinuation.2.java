package com.walletconnect;

public final class EmitContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final TransformingFlowCollector collector;

    public EmitContinuation(TransformingFlowCollector transformingFlowCollector, CoroutineContinuation continuation) {
        super(continuation);
        this.collector = transformingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, so emit re-enters with this frame and the
        // stored result.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
