/*
 * Resumption state for a suspended emit call on PayMerchantFieldMapper. invokeSuspend stores the
 * resumed result, sets the label's sign bit so emit treats the call as a resume, then re-enters
 * emit with this continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation16 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PayMerchantFieldMapper collector;

    public EmitContinuation16(PayMerchantFieldMapper col, Continuation completion) {
        super(completion);
        this.collector = col;
    }
    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
