/*
 * A one-argument suspend lambda that opens the PIN confirmation dialog for a web transaction
 * confirm result through NavigationHelper, but only when that result has an id. invoke builds a
 * fresh copy bound to the given continuation through create, and the copy shares the same result
 * and view model. It then runs invokeSuspend with Unit. The body never suspends, so it finishes
 * with Unit after at most one navigation call.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmResult;
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ConfirmPinLambda extends SuspendLambda implements Function1<Object, Object> {
    public final WebTransactionConfirmResult result;
    public final WebPagerViewModel viewModel;

    public ConfirmPinLambda(WebTransactionConfirmResult webTransactionConfirmResult, WebPagerViewModel webPagerViewModel, Continuation continuation) {
        // Arity 1 matches the single continuation argument of Function1.
        super(1, continuation);
        this.result = webTransactionConfirmResult;
        this.viewModel = webPagerViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ConfirmPinLambda(this.result, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ConfirmPinLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the value it resumed with carries a failure, before any navigation
        // happens.
        ResultKt.throwOnFailure(obj);
        if (this.result.getId() != null) {
            NavigationHelper.navigate(this.viewModel, com.veltero.wallet.R.id.pinConfirmDialog, this.result, null, null, 12);
        }
        return Unit.INSTANCE;
    }
}
