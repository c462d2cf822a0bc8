/*
 * Continuation that resumes a suspended emit on the collector: invokeSuspend stores the resumed
 * value, sets the sign bit of label and calls emit again with this continuation and a null value.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation3 extends ContinuationImpl {

    public Object result;
    public int label;
    public final TransformingFlowCollector collector;

    public CollectContinuation3(TransformingFlowCollector flowCollect3, Continuation32 continuation32) {
        super(continuation32);
        this.collector = flowCollect3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
