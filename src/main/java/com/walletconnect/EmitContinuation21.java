/*
 * Suspension state for PayrollDetailsCollector.emit: on resume it stores the result, sets the sign
 * bit of label and re-enters emit with itself and a null value.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation21 extends ContinuationImpl {
    public int label;
    public Object result;
    public final PayrollDetailsCollector emitter;

    public EmitContinuation21(PayrollDetailsCollector collector, Continuation completion) {
        super(completion);
        this.emitter = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The set sign bit lets emit tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
