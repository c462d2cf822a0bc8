/*
 * Resume state for SavedStateViewModel.emit. On resumption it saves the result, flags the sign bit
 * of label, and re-enters emit with a null value and itself, so emit proceeds from its stored
 * label.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation15 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SavedStateViewModel collector;

    public EmitContinuation15(SavedStateViewModel collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
