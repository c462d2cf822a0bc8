/*
 * Implements a Kotlin suspend lambda of one argument that opens the web transaction confirmation
 * dialog for a transaction. invoke builds a fresh instance bound to the given continuation via
 * create, then runs invokeSuspend with Unit. invokeSuspend never suspends: it reads the
 * transaction's id and data text, picks a network, navigates, and returns Unit.
 */
package com.walletconnect;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.fragment.web.WebAppTransaction;
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmData;
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel;
import com.veltero.wallet.R;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class TransactionConfirmLambda extends SuspendLambda implements Function1<Object, Object> {
    public final WebAppTransaction transaction;
    public final BalanceNetworkEntity network;
    public final WebPagerViewModel viewModel;

    public TransactionConfirmLambda(WebPagerViewModel webPagerViewModel, WebAppTransaction webAppTransaction, BalanceNetworkEntity balanceNetworkEntity, Continuation continuation) {
        // The 1 is the lambda's arity, matching Function1.
        super(1, continuation);
        this.transaction = webAppTransaction;
        this.network = balanceNetworkEntity;
        this.viewModel = webPagerViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new TransactionConfirmLambda(this.viewModel, this.transaction, this.network, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // A new instance per call keeps each run's continuation state separate while reusing the
        // captured view model, transaction and network.
        return ((TransactionConfirmLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any navigation.
        ResultKt.throwOnFailure(obj);
        long id = this.transaction.getId();
        String data = this.transaction.getData().toString();
        BalanceNetworkEntity balanceNetworkEntity = this.network;
        if (balanceNetworkEntity == null) {
            // Without an explicit network, fall back to the one with chain id 1.
            Iterator it = ((Iterable) this.viewModel.getNetworks().getValue()).iterator();
            // Takes the first network whose chain id is non-null and equals 1. For example, with
            // chain ids [56, null, 1], the third is chosen. If none match, NoSuchElementException
            // ends the call without navigating.
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                balanceNetworkEntity = (BalanceNetworkEntity) it.next();
                Long chainId = balanceNetworkEntity.getChainId();
                if (chainId != null && chainId.longValue() == 1) {
                    break;
                }
            }
        }
        // The dialog receives the transaction id, its data as text, and the given or fallback
        // network.
        NavigationHelper.navigate(this.viewModel, R.id.webTransactionConfirmDialog, new WebTransactionConfirmData(id, data, balanceNetworkEntity), null, null, 12);
        return Unit.INSTANCE;
    }
}
