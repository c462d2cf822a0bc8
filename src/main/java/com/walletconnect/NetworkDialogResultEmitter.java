/*
 * One-shot suspend lambda that publishes the network dialog's result. It pairs the captured
 * balance entity with the data currently held in the view model's data state and emits that pair
 * on the view model's result events, in the view model's scope. invoke builds a fresh copy bound
 * to the given continuation and runs its body at once; the body returns Unit directly rather than
 * suspending.
 */
package com.walletconnect;

import androidx.lifecycle.ViewModelKt;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.dialogs.network.NetworkDialogData;
import com.veltero.app.ui.dialogs.network.NetworkDialogResult;
import com.veltero.app.ui.dialogs.network.NetworkDialogViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class NetworkDialogResultEmitter extends SuspendLambda implements Function1<Object, Object> {

    public final NetworkDialogViewModel viewModel;
    public final BalanceNetworkEntity entity;

    public NetworkDialogResultEmitter(NetworkDialogViewModel networkDialogViewModel, BalanceNetworkEntity balanceNetworkEntity, Continuation $completion) {
        // Arity 1 matches Function1, whose single argument is the completion continuation.
        super(1, $completion);
        this.viewModel = networkDialogViewModel;
        this.entity = balanceNetworkEntity;
    }


    @Override
    public Continuation create(Continuation $completion) {
        return new NetworkDialogResultEmitter(this.viewModel, this.entity, $completion);
    }


    @Override
    public Object invoke(Object balanceNetworkEntity) {
        // The argument is in fact the continuation and is cast as such; a new instance per call
        // keeps each run's state separate.
        return ((NetworkDialogResultEmitter) create((Continuation) balanceNetworkEntity)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure($result);
        // The dialog data is read at emission time, not when the lambda was created.
        FlowExtensionsKt.emitIn(this.viewModel.getResultEvents(), ViewModelKt.getViewModelScope(this.viewModel), new NetworkDialogResult(this.entity, ((NetworkDialogData) FlowExtensionsKt.requireValue(this.viewModel.getDataState())).getData()));
        return Unit.INSTANCE;
    }
}
