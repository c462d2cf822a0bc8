package com.walletconnect;

import kotlin.collections.IndexedValue;

public final class SuspendContinuationA extends ContinuationBase {
    public IndexedFlowForwarder owner;
    public IndexedValue indexedValue;
    public Object result;
    public int label;
    public final IndexedFlowForwarder stateMachine;

    public SuspendContinuationA(IndexedFlowForwarder multiplexedFlowCollector, Continuation continuation) {
        super(continuation);
        this.stateMachine = multiplexedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.emitIndexed(null, this);
    }
}
