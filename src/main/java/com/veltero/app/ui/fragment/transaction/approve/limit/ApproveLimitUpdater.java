package com.veltero.app.ui.fragment.transaction.approve.limit;

import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import com.walletconnect.FlowExtensionsKt;
import com.walletconnect.qa8;
import com.walletconnect.to5;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class ApproveLimitUpdater extends qa8 implements Function1 {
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
    public final Object invoke(Object continuation) {
        return ((ApproveLimitUpdater)create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ApproveLimitViewModel model = viewModel;
        Object limit = FlowExtensionsKt.requireValue(model.dataLimit);
        // AllowAll is passed on unchanged; Custom is rebuilt from the entered amount
        if (limit instanceof ApproveLimit.AllowAll) ; else
        if (limit instanceof ApproveLimit.Custom)
        {
            // The amount string must parse as a BigDecimal, otherwise the constructor throws
            // NumberFormatException and no done event is sent.
            limit = new ApproveLimit.Custom(new BigDecimal((String)FlowExtensionsKt.requireValue(model.amount)));
        } else
        if (!(limit instanceof ApproveLimit.Disallow))
        {
            // Any ApproveLimit subtype other than AllowAll, Custom or Disallow fails here, so
            // adding one needs its own branch.
            throw new to5(0);
        }
        // Disallow, like AllowAll, is forwarded exactly as read.
        FlowExtensionsKt.emitIn(model.doneEvent, ViewModelKt.getViewModelScope(model), limit);
        return Unit.INSTANCE;
    }
}
