/*
 * Acts as a three-argument suspend callback that receives a flow collector and a throwable, then
 * reports the throwable through the bridge view model's showError. The untyped invoke casts its
 * arguments. The typed invoke builds a fresh handler with the same variant and view model, stores
 * the throwable in it, and runs invokeSuspend on that copy. invokeSuspend never suspends: every
 * variant branch makes the same showError call and returns Unit.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel;
import com.veltero.app.ui.model.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class BridgeErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * The typed invoke writes this field only on the fresh copy it creates, and invokeSuspend
     * reads it from that copy.
     */
    public Throwable throwable;
    /**
     * Selects a switch branch. The constructor accepts any int; values other than 0 to 3 fall into
     * the default branch, which recreates the handler with variant 4.
     */
    public final int variant;
    public final BridgeCreateViewModel viewModel;

    /**
     * Arity 3 passed to SuspendLambda matches the three-argument Function3 shape this class
     * implements.
     */
    public BridgeErrorHandler(int variant, BridgeCreateViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        switch (this.variant) {
            case 0:
                return invoke((FlowCollector) object0, (Throwable) object1, (Continuation) object2);
            case 1:
                return invoke((FlowCollector) object0, (Throwable) object1, (Continuation) object2);
            case 2:
                return invoke((FlowCollector) object0, (Throwable) object1, (Continuation) object2);
            case 3:
                return invoke((FlowCollector) object0, (Throwable) object1, (Continuation) object2);
            default:
                return invoke((FlowCollector) object0, (Throwable) object1, (Continuation) object2);
        }
    }

    /**
     * Each call works on a new handler, so repeated errors do not overwrite one another's
     * throwable on a shared instance.
     */
    public final Object invoke(FlowCollector collector, Throwable throwable, Continuation continuation) {
        int variant = this.variant;
        BridgeCreateViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0: {
                BridgeErrorHandler handler = new BridgeErrorHandler(0, viewModel, continuation);
                handler.throwable = throwable;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                BridgeErrorHandler handler = new BridgeErrorHandler(1, viewModel, continuation);
                handler.throwable = throwable;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                BridgeErrorHandler handler = new BridgeErrorHandler(2, viewModel, continuation);
                handler.throwable = throwable;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                BridgeErrorHandler handler = new BridgeErrorHandler(3, viewModel, continuation);
                handler.throwable = throwable;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                BridgeErrorHandler handler = new BridgeErrorHandler(4, viewModel, continuation);
                handler.throwable = throwable;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        int variant = this.variant;
        BaseViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value is a failure result. When called from the typed
                // invoke the value is Unit, so the check passes.
                ResultKt.throwOnFailure(object0);
                // Forwards the caught throwable to the view model's error display; a null
                // throwable is passed on as is.
                viewModel.showError(this.throwable);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object0);
                viewModel.showError(this.throwable);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object0);
                viewModel.showError(this.throwable);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object0);
                viewModel.showError(this.throwable);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object0);
                viewModel.showError(this.throwable);
                return Unit.INSTANCE;
            }
        }
    }
}
