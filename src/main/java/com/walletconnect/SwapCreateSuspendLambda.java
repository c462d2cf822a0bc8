/*
 * Coroutine body, run with a BigDecimal, that clears the swap view model's max-loading flag by
 * setting it to false and returns Unit without suspending. invoke casts the value, builds a new
 * instance on the same view model through create, and runs invokeSuspend on it. The value itself
 * is not read.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SwapCreateSuspendLambda extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {

    public final SwapCreateViewModel viewModel;

    public SwapCreateSuspendLambda(final SwapCreateViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return (Continuation) new SwapCreateSuspendLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object o, final Continuation<? super Unit> o2) {
        return ((SwapCreateSuspendLambda) this.create((BigDecimal) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, leaving the flag untouched.
        ResultKt.throwOnFailure(o);
        // Each invoke sets false again, whatever amount arrived.
        this.viewModel.getMaxLoading().setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
