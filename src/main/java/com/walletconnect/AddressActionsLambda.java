/*
 * A single-use suspend block that opens the address actions dialog through the transaction-confirm
 * view model, for a captured address, label and source. invoke calls create to build a fresh copy
 * bound to the caller's continuation, then runs invokeSuspend on that copy. invokeSuspend never
 * suspends: it navigates and returns Unit, or throws a user-facing error when the address is null.
 */
package com.walletconnect;

import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData;
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel;
import com.veltero.wallet.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class AddressActionsLambda extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final String address;
    public final String label;
    public final String source;
    public final TransactionConfirmViewModel viewModel;

    public AddressActionsLambda(String str, TransactionConfirmViewModel transactionConfirmViewModel,
                         String str2, String str3, Continuation continuation) {
        // Arity 1, because the block's only parameter is the continuation.
        super(1, continuation);
        this.address = str;
        this.viewModel = transactionConfirmViewModel;
        this.label = str2;
        this.source = str3;
    }

    @Override
    public
    final Continuation create(Continuation continuation) {
        // Copies every captured field so that each run has its own instance tied to the new
        // continuation.
        return new AddressActionsLambda(this.address, this.viewModel, this.label, this.source,
                continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public
    final Object invoke(Continuation<? super Unit> obj) {
        return ((AddressActionsLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public
    final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the resumed value carries a failure.
        ResultKt.throwOnFailure(obj);
        String str = this.address;
        // A null address cannot be shown, so navigation is skipped and the address error string is
        // raised instead.
        if (str != null) {
            NavigationHelper.navigate(this.viewModel, R.id.addressActionsDialog,
                    new AddressActionsDialogData(str, this.label, this.source), null, null, 12);
            return Unit.INSTANCE;
        }
        throw new UserFacingException(R.string.error_address);
    }
}
