/*
 * Two-argument suspend lambda that gets a transaction entity and, if the entity is non-null and
 * reports isFinal, navigates back through the transaction-delete view model. create copies the
 * lambda onto a new continuation and stores the first argument. invoke runs create and then
 * invokeSuspend, which never suspends and returns Unit.
 */
package com.walletconnect;

import com.veltero.app.room.entities.TransactionDaoEntity;
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class DeleteTransactionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. On an instance made directly by the constructor it stays null, and
     * invokeSuspend then skips navigation.
     */
    public Object transaction;
    public final TransactionDeleteViewModel viewModel;

    public DeleteTransactionCoroutine(TransactionDeleteViewModel transactionDeleteViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = transactionDeleteViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeleteTransactionCoroutine deleteTransactionCoroutine = new DeleteTransactionCoroutine(this.viewModel, continuation);
        deleteTransactionCoroutine.transaction = obj;
        return deleteTransactionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to TransactionDaoEntity, so any other non-null type throws
        // ClassCastException.
        return ((DeleteTransactionCoroutine) create((TransactionDaoEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the entity is checked.
        ResultKt.throwOnFailure(obj);
        TransactionDaoEntity transactionDaoEntity = (TransactionDaoEntity) this.transaction;
        // A null entity or one that is not final leaves navigation untouched. One final entity
        // gives one back navigation per run.
        if (transactionDaoEntity != null && transactionDaoEntity.isFinal()) {
            NavigationHelper.navigateBack(3, this.viewModel, null, null);
        }
        return Unit.INSTANCE;
    }
}
