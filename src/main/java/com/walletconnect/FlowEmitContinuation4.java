/*
 * A suspension frame for PayrollDetailsCollector.emit that stores the resumed result and state
 * label so emit can carry on from where it suspended.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PayrollDetailsCollector owner;

    public FlowEmitContinuation4(PayrollDetailsCollector payrollDetailsCollector, Continuation<? super FlowEmitContinuation4> continuation) {
        super((Continuation) continuation);
        this.owner = payrollDetailsCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resume, so emit reuses this frame instead of creating a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
