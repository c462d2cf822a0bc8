/*
 * Suspend lambda that reads the view model's current limit choice, rebuilds a custom limit from
 * the entered amount text, and sends the result as the done event in the view model's scope. It
 * runs to completion without suspending and returns Unit.
 */
package com.veltero.app.ui.fragment.transaction.approve.limit;

import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import com.walletconnect.FlowExtensionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class ApproveLimitUpdater extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitViewModel viewModel;

    public ApproveLimitUpdater(ApproveLimitViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ApproveLimitUpdater(viewModel, continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        // Each call builds a fresh instance through create before running the body.
        return ((ApproveLimitUpdater)create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ApproveLimitViewModel model = viewModel;
        Object limit = FlowExtensionsKt.requireValue(model.getDataLimit());
        // AllowAll is passed on unchanged; Custom is rebuilt from the entered amount
        if (limit instanceof ApproveLimit.AllowAll) ; else
        if (limit instanceof ApproveLimit.Custom)
        {
            // The amount text must parse as a decimal. For example "12.5" gives Custom(12.5),
            // while text such as "abc" makes the BigDecimal constructor throw
            // NumberFormatException.
            limit = new ApproveLimit.Custom(new BigDecimal((String)FlowExtensionsKt.requireValue(model.getAmount())));
        } else
        if (!(limit instanceof ApproveLimit.Disallow))
        {
            // Disallow falls through unchanged, like AllowAll; any other limit type stops here
            // with an exception.
            throw new NoWhenBranchMatchedException();
        }
        // The done event is sent only after the limit is settled, so it always carries the rebuilt
        // value for Custom.
        FlowExtensionsKt.emitIn(model.getDoneEvent(), ViewModelKt.getViewModelScope(model), (ApproveLimit) limit);
        return Unit.INSTANCE;
    }
}
