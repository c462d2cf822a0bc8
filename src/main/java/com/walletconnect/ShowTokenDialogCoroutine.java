/*
 * One-argument suspend lambda that opens the main token dialog from the send view model, listing
 * the tokens of the current network currency. create binds the same view model to a new
 * continuation. invoke runs create and then invokeSuspend, which finishes without suspending and
 * returns Unit.
 */
package com.walletconnect;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.dialogs.token.TokenDialogExtra;
import com.veltero.app.ui.fragment.transaction.send.SendViewModel;
import com.veltero.wallet.R;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ShowTokenDialogCoroutine extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final SendViewModel viewModel;

    public ShowTokenDialogCoroutine(SendViewModel sendViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = sendViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ShowTokenDialogCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> obj) {
        return ((ShowTokenDialogCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any navigation happens.
        ResultKt.throwOnFailure(obj);
        SendViewModel sendViewModel = this.viewModel;
        // The network currency is read once, at the moment this runs, and its token list is passed
        // into a new TokenDialogExtra along with the other values shown.
        NavigationHelper.navigate(sendViewModel, R.id.mainTokenDialog, new TokenDialogExtra(((BalanceNetworkEntity) FlowExtensionsKt.requireValue(sendViewModel.getNetworkCurrency())).getTokens(), null, false), null, null, 12);
        return Unit.INSTANCE;
    }
}
