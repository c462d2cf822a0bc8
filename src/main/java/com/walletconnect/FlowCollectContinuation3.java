/*
 * A continuation frame for TransformingFlowCollector's emit. It stores the value it is resumed
 * with and its label.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingFlowCollector collector;

    public FlowCollectContinuation3(TransformingFlowCollector transformingFlowCollector, SuspendCallback continuation) {
        super(continuation);
        this.collector = transformingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin convention for marking a resumed frame. emit
        // then runs again with a null value and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
