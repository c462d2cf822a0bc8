/*
 * One-argument suspend function that captures a string and, when invoked, returns it at once
 * without suspending.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class FieldSuspendLambda extends SuspendBlock implements Function1 {
    public final String value;

    public FieldSuspendLambda(String value, Continuation continuation) {
        super(1, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each invocation gets a fresh instance bound to the caller's continuation, carrying the
        // same captured value.
        return new FieldSuspendLambda(this.value, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((FieldSuspendLambda) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the value is returned.
        ResultKt.throwOnFailure(result);
        return this.value;
    }
}
