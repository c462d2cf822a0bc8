/*
 * A suspend lambda that takes only a continuation. Its body does nothing except rethrow a failed
 * incoming result. invoke builds a fresh instance and runs that body once.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class CoroutineAction extends SuspendLambda implements Function1 {
    public CoroutineAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new CoroutineAction(1, completion);
    }

    @Override
    public final Object invoke(Object continuation) {
        ((CoroutineAction) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the resumed result holds a failure; otherwise the lambda finishes with null
        // and never suspends.
        ResultKt.throwOnFailure(result);
        return null;
    }
}
