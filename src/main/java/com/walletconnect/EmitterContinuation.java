/*
 * Keeps the suspended state of CacheEmitter.emit. When resumed, invokeSuspend stores the result,
 * sets the top bit of label while keeping its lower bits, and calls emit again with this
 * continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitterContinuation extends ContinuationImpl {

    public final CacheEmitter emitter;
    public Object result;
    public int label;

    public EmitterContinuation(CacheEmitter cacheEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = cacheEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
