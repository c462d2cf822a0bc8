/*
 * Coroutine body that opens the address actions dialog from the transaction delete view model. It
 * captures the address, label and details. invoke makes a fresh copy bound to the given
 * continuation and runs it at once, and invokeSuspend checks the address and navigates. The body
 * never suspends, so each run ends in one step with Unit or an exception.
 */
package com.walletconnect;

import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData;
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel;
import com.veltero.wallet.R;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ShowAddressActionsSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final String address;
    public final TransactionDeleteViewModel viewModel;
    public final String label;
    public final String details;

    public ShowAddressActionsSuspend(String str, TransactionDeleteViewModel transactionDeleteViewModel, String str2, String str3, Continuation completion) {
        // Arity 1: the only argument is the completion continuation.
        super(1, completion);
        this.address = str;
        this.viewModel = transactionDeleteViewModel;
        this.label = str2;
        this.details = str3;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ShowAddressActionsSuspend(this.address, this.viewModel, this.label, this.details, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a new instance, so the captured fields are shared while every run gets
        // its own continuation.
        return ((ShowAddressActionsSuspend) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the value it resumed with holds a failure.
            ResultKt.throwOnFailure(obj);
            String str = this.address;
            if (str == null) {
                // A null address is reported as a user-facing error with the error_address string,
                // and no navigation happens.
                throw new UserFacingException(R.string.error_address);
            }
            // The address, label and details travel to the dialog destination inside
            // AddressActionsDialogData.
            NavigationHelper.navigate(this.viewModel, R.id.addressActionsDialog, new AddressActionsDialogData(str, this.label, this.details), null, null, 12);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged; sneakyThrow never returns, and the
            // throw keyword is there only because the method must end in a return or throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
