/*
 * Resumption state for a suspended call to SwitchingFlowCollector.emit: on resume it records the
 * result, sets the top bit of label while keeping the lower bits, and re-enters emit with itself
 * as the continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;

    public final SwitchingFlowCollector collector;

    public EmitContinuation7(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
