/*
 * Holds the saved result and state label for a suspended call to TransformingFlowCollector.emit,
 * and resumes that call with itself as the continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingFlowCollector emitter;

    public EmitContinuation12(TransformingFlowCollector transformingFlowCollector, Continuation continuation) {
        super(continuation);
        this.emitter = transformingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention of marking a resumed call
        // rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
