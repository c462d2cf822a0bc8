/*
 * Resume state for PayMerchantFieldMapper.emit. Each resumption records the result, sets the
 * label's sign bit, and calls emit again with null plus this continuation, so emit resumes from
 * its saved label.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation22 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PayMerchantFieldMapper collector;

    public EmitContinuation22(PayMerchantFieldMapper collector, Continuation continuation) {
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
