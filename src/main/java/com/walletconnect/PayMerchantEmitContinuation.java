/*
 * Suspend frame for PayMerchantFieldMapper.emit: on resume it stores the result, sets the sign bit
 * of label, and calls emit again with itself.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayMerchantEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PayMerchantFieldMapper mapper;

    public PayMerchantEmitContinuation(PayMerchantFieldMapper payMerchantFieldMapper, Continuation continuation) {
        super(continuation);
        this.mapper = payMerchantFieldMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
