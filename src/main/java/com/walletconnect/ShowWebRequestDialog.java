/*
 * A one-argument suspend lambda that navigates the web pager's view model to the web request
 * dialog, passing the stored request. invoke builds a fresh copy bound to the given continuation
 * and runs it at once with Unit. invokeSuspend never suspends: it rethrows a failed result,
 * navigates, and returns Unit.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.web.WebAppRequest;
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowWebRequestDialog extends SuspendLambda implements Function1<Object, Object> {

    public final WebPagerViewModel viewModel;
    public final WebAppRequest request;

    public ShowWebRequestDialog(WebPagerViewModel viewModel, WebAppRequest request, Continuation completion) {
        super(1, completion);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Each call gets its own instance, so viewModel and request are shared but the coroutine
        // state is not.
        return new ShowWebRequestDialog(this.viewModel, this.request, completion);
    }

    @Override
    public final Object invoke(Object object) {
        return ((ShowWebRequestDialog)this.create(((Continuation)object))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NavigationHelper.navigate(this.viewModel, com.veltero.wallet.R.id.webRequestDialog, this.request, null, null, 12);
        return Unit.INSTANCE;
    }
}
