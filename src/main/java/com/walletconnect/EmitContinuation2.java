/*
 * Keeps the suspended state of TransformingFlowCollector.emit. result stores the value it resumes
 * with, and setting the sign bit of label marks a resume, so emit can pick this object back up.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingFlowCollector this$0;

    public EmitContinuation2(TransformingFlowCollector transformingFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = transformingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
