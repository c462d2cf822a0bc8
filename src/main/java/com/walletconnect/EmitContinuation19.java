/*
 * Holds the state of a suspended FlowEmitter.emit call and re-enters emit when resumed.
 * invokeSuspend stores the result and sets the sign bit of label, which is the Kotlin marker for a
 * resumed call. It then calls emit with a null value.
 */
package com.walletconnect;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation19 extends ContinuationImpl {
    public FlowCollector collector;
    public final FlowEmitter owner;
    public Object result;
    public int label;

    public EmitContinuation19(FlowEmitter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
