/*
 * A one-argument suspend lambda that, when run, opens the web sign-message dialog through
 * NavigationHelper, passing the stored view model and sign request. It never suspends: it runs
 * straight through to the navigation call and returns Unit.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.web.WebAppSign;
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class WebSignMessageNavigation extends SuspendLambda implements Function1<Object, Object> {
    public final WebPagerViewModel viewModel;
    public final WebAppSign sign;

    public WebSignMessageNavigation(WebPagerViewModel webPagerViewModel, WebAppSign webAppSign, Continuation continuation) {
        super(1, continuation);
        this.viewModel = webPagerViewModel;
        this.sign = webAppSign;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Copies the captured view model and sign request into a new instance bound to the given
        // continuation, so each run of the lambda gets its own instance.
        return new WebSignMessageNavigation(this.viewModel, this.sign, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument is the continuation. invoke builds a new instance from it and runs
        // the body with Unit as the resume value.
        return ((WebSignMessageNavigation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any navigation takes place.
        ResultKt.throwOnFailure(obj);
        NavigationHelper.navigate(this.viewModel, com.veltero.wallet.R.id.webSignMessageDialog, this.sign, null, null, 12);
        return Unit.INSTANCE;
    }
}
