/*
 * Keeps the suspended state of PayMerchantFieldMapper.emit. result stores the value it resumes
 * with, and setting the sign bit of label marks a resume, so emit can pick this object back up.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PayMerchantFieldMapper this$0;

    public FlowEmitContinuation(PayMerchantFieldMapper payMerchantFieldMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = payMerchantFieldMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
