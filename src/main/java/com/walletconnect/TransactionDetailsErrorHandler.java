/*
 * Suspend lambda of arity three used as a flow error handler. Given a collector, a throwable and a
 * continuation, it makes a fresh copy holding the throwable and runs that copy's body, which
 * passes the error to the view model's showError and returns Unit. lambdaIndex picks between
 * variant 0 and any other value, but at every switch both branches behave the same, apart from the
 * index handed to the copy.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class TransactionDetailsErrorHandler extends SuspendLambda implements TriFunction {
    /**
     * Set on the fresh copy right after construction and read by invokeSuspend; it stays null on
     * the instance that only dispatches.
     */
    public Throwable error;
    public final int lambdaIndex;
    public final TransactionDetailsViewModel viewModel;

    public TransactionDetailsErrorHandler(TransactionDetailsViewModel viewModel, Continuation continuation, int lambdaIndex) {
        // Arity 3 matches the collector, throwable and continuation arguments.
        super(3, continuation);
        this.lambdaIndex = lambdaIndex;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object collector, Object throwable, Object continuation) {
        // Casts the untyped arguments; an argument of the wrong type fails here with
        // ClassCastException.
        switch (this.lambdaIndex) {
            case 0:
                return invoke((FlowCollector) collector, (Throwable) throwable, (Continuation) continuation);
            default:
                return invoke((FlowCollector) collector, (Throwable) throwable, (Continuation) continuation);
        }
    }

    public Object invoke(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        switch (this.lambdaIndex) {
            case 0:
                // A new instance per call keeps this call's error separate from other invocations.
                TransactionDetailsErrorHandler transactionDetailsViewModel$errorHandler = new TransactionDetailsErrorHandler(this.viewModel, continuation, 0);
                transactionDetailsViewModel$errorHandler.error = th;
                return transactionDetailsViewModel$errorHandler.invokeSuspend(Unit.INSTANCE);
            default:
                // Any non-zero index becomes 1 on the copy.
                TransactionDetailsErrorHandler transactionDetailsViewModel$errorHandler2 = new TransactionDetailsErrorHandler(this.viewModel, continuation, 1);
                transactionDetailsViewModel$errorHandler2.error = th;
                return transactionDetailsViewModel$errorHandler2.invokeSuspend(Unit.INSTANCE);
        }
    }

    public Object invokeSuspend(Object $result) {
        switch (this.lambdaIndex) {
            case 0:
                CoroutineSingletons a = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value carries a failure, before the error is shown.
                ResultKt.throwOnFailure($result);
                // The collector argument is never used; only the error reaches the view model.
                this.viewModel.showError(this.error);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons a2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                this.viewModel.showError(this.error);
                return Unit.INSTANCE;
        }
    }
}
