/*
 * Holds the suspended state of a PayrollDetailsCollector emit call and re-enters emit when it
 * resumes.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation2 extends ContinuationImpl {

    public final PayrollDetailsCollector collector;
    public int label;
    public Object result;


    public FlowCollectContinuation2(PayrollDetailsCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit with a null value. The bit marks this
        // continuation as resumed rather than newly created.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
