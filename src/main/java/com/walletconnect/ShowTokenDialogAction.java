/*
 * A coroutine block, bound to a RequestViewModel, that opens the main token dialog. create copies
 * the block for a new continuation, and invoke runs that copy. invokeSuspend navigates with a
 * TokenDialogExtra built from the view model's current token items. It never suspends, so it
 * finishes in one step and returns Unit.
 */
package com.walletconnect;

import com.veltero.app.ui.dialogs.token.TokenDialogExtra;
import com.veltero.app.ui.fragment.request.RequestViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ShowTokenDialogAction extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final RequestViewModel $this_apply;

    public ShowTokenDialogAction(RequestViewModel requestViewModel, Continuation continuation) {
        super(1, continuation);
        this.$this_apply = requestViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ShowTokenDialogAction(this.$this_apply, continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> obj) {
        return ((ShowTokenDialogAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any navigation happens.
        ResultKt.throwOnFailure(obj);
        // requireValue takes the token list currently held by the view model's flow and wraps it
        // with null and false in the dialog extra.
        NavigationHelper.navigate(this.$this_apply, com.veltero.wallet.R.id.mainTokenDialog, new TokenDialogExtra((List) FlowExtensionsKt.requireValue(this.$this_apply.getTokenItems()), null, false), null, null, 12);
        return Unit.INSTANCE;
    }
}
