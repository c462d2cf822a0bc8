package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Written for the build: FieldSuspendLambda names this type and nothing defines it. A suspend lambda's base
 * (create, invokeSuspend) that leaves the raw Function1 of its subclasses free of Kotlin's typed FunctionBase.
 */
public abstract class SuspendBlock extends ContinuationImpl {
    public final int arity;

    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }
}
