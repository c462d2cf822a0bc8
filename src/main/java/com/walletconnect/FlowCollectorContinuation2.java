/*
 * Carries a SwitchingFlowCollector emit call across a suspension. invokeSuspend saves the value it
 * is resumed with in result, ORs the sign bit into label, and re-enters collector.emit passing
 * itself, so emit reads its state back from this object.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation2 extends ContinuationImpl {

    public final SwitchingFlowCollector collector;

    public Object result;

    public int label;

    public FlowCollectorContinuation2(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
