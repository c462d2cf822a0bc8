package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PayMerchantFieldMapper flow;

    public SharedFlowEmitContinuation(final PayMerchantFieldMapper flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so emit continues from the saved label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
