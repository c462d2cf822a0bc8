package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of the collector's emit call: the label it resumes at and the value it
 * was resumed with.
 */
public final class EmitContinuation3 extends ContinuationImpl {
    public final PayMerchantFieldMapper collector;
    public int label;
    public Object result;

    public EmitContinuation3(PayMerchantFieldMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this object as emit's own resumed frame, so emit continues
        // from the saved label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
