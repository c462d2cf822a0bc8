/*
 * Continuation frame for CacheEmitter.emit that holds the collector in L$0, a label and the last
 * result. On resume it stores the result, sets the sign bit of label and re-enters emit with this
 * frame and a null value.
 */
package com.walletconnect;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation9 extends ContinuationImpl {
    public FlowCollector L$0;

    public int label;
    public Object result;

    public final CacheEmitter this$0;

    public FlowEmitContinuation9(CacheEmitter cacheEmitter, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = cacheEmitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
