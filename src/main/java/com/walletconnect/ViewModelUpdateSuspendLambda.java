/*
 * Coroutine body for the wallet-connect screen. It sets the view model's loading-sessions flag to
 * true and then calls update. invoke builds a fresh instance through create and runs it straight
 * away. With no suspension point, Unit is returned directly.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelUpdateSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final WalletConnectViewModel viewModel;

    public ViewModelUpdateSuspendLambda(WalletConnectViewModel viewModel, Continuation $completion) {
        super(1, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation $completion) {
        return new ViewModelUpdateSuspendLambda(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ViewModelUpdateSuspendLambda) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        WalletConnectViewModel viewModel = this.viewModel;
        ((MutableStateFlow<Boolean>) viewModel.getLoadingSessions()).setValue(Boolean.TRUE);
        viewModel.update();
        return Unit.INSTANCE;
    }
}
