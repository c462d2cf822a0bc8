/*
 * Holds the suspended state of a PayMerchantFieldMapper.emit call; when resumed it stores the
 * result, flags the label and re-enters emit with a null value and itself as the continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation5 extends ContinuationImpl {
    public final PayMerchantFieldMapper collector;
    public int stateLabel;
    public Object resultValue;

    public FlowEmitContinuation5(PayMerchantFieldMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateLabel = stateLabel | Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
