/*
 * Coroutine body that, when run with an order-preview value, sets the bridge view model's
 * order-preview loading flag to true and returns Unit without ever suspending. Each invoke builds
 * a fresh instance bound to the same view model through create, then runs invokeSuspend on it. The
 * incoming value is cast but never read.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel;
import com.veltero.app.usecases.bridge.OrderPreviewDataGet;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class BridgeCreatePreviewContinuation extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {

    public final BridgeCreateViewModel viewModel;

    public BridgeCreatePreviewContinuation(final BridgeCreateViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return (Continuation) new BridgeCreatePreviewContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object o, final Continuation<? super Unit> o2) {
        return ((BridgeCreatePreviewContinuation) this.create((OrderPreviewDataGet) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the flag is touched.
        ResultKt.throwOnFailure(o);
        // Each invoke sets it again, whatever value arrived.
        this.viewModel.getOrderPreviewLoading().setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
