/*
 * Resume state for PayCacheHelper.loadPayHolder. Each resumption stores the result and calls
 * loadPayHolder again with null arguments and this continuation, which carries the saved label and
 * holder.
 */
package com.walletconnect;

import com.veltero.app.usecases.cache.holders.PayHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayHolderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public PayHolder holder;

    public PayHolderContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return PayCacheHelper.loadPayHolder(null, null, this);
    }
}
