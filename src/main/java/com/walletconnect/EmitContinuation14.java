/*
 * Continuation object for the suspending emit of FlowCollector2. When resumed, invokeSuspend saves
 * the result and sets the sign bit of label. It then calls collector.emit again, passing itself so
 * emit can read that saved state.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation14 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final FlowCollector2 collector;
    
    public EmitContinuation14(final FlowCollector2 collector, final ContinuationHandle continuation) {
        super(continuation);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
