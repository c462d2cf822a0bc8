/*
 * A suspension frame for a call to SafeCollector.emit. It keeps the collector and step label while
 * suspended. On resumption it stores the result, sets the label's high bit to mark the frame as
 * resuming, and re-enters emit with itself.
 */
package com.walletconnect;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation8 extends ContinuationImpl {
    public Object result;
    public FlowCollector collector;
    public int label;
    public final SafeCollector flow;

    public FlowEmitContinuation8(final SafeCollector safeCollector, final ContinuationImpl continuation) {
        super(continuation);
        this.flow = safeCollector;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
