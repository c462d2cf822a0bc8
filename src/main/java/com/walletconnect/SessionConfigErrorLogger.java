/*
 * A Kotlin suspend lambda of one String argument that logs it as an error under the
 * SessionConfigFetcher tag and returns Unit without suspending. invoke builds a fresh instance
 * through create, stores the argument in message, and runs that copy, so each call logs its own
 * argument.
 */
package com.walletconnect;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SessionConfigErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;

    public SessionConfigErrorLogger(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object str, Object continuation) {
        return ((SessionConfigErrorLogger) create((String) str, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2: the message plus the continuation.
        SessionConfigErrorLogger sessionConfigurationLogger = new SessionConfigErrorLogger(2, continuation);
        sessionConfigurationLogger.message = obj;
        return sessionConfigurationLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failure result, its exception is rethrown before anything is logged.
        ResultKt.throwOnFailure(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.message));
        return Unit.INSTANCE;
    }
}
