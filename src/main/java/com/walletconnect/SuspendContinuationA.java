/*
 * Continuation frame for a suspended IndexedFlowForwarder.emitIndexed call. It holds the resumed
 * result, the state-machine label, and slots for the owner and the current IndexedValue that are
 * kept across the suspension.
 */
package com.walletconnect;

import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationA extends ContinuationImpl {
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
        // The sign bit marks a resume, so emitIndexed continues from the saved label using this
        // frame instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.emitIndexed(null, this);
    }
}
