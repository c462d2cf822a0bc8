/*
 * Suspend lambda that filters grouped wallet history by the selected network. invoke builds a
 * fresh instance holding the two arguments and runs invokeSuspend straight away. That method has
 * no suspension point, so the result is returned directly. Group order and the order of
 * transactions within each group are kept.
 */
package com.walletconnect;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction;
import com.veltero.app.ui.fragment.general.wallet.main.interfaces.HistoryGroupTransaction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Keeps only the history transactions of the selected network; groups left empty are dropped.
 */
public final class FilterHistoryByNetworkSuspend extends SuspendLambda implements TriFunction {
    public List groups;
    public BalanceNetworkEntity network;

    public FilterHistoryByNetworkSuspend(int arity, Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object invoke(Object transactions, Object selectedNetwork, Object continuation) {
        FilterHistoryByNetworkSuspend filterHistoryByNetworkSuspend = new FilterHistoryByNetworkSuspend(3, (Continuation) continuation);
        filterHistoryByNetworkSuspend.groups = (List) transactions;
        filterHistoryByNetworkSuspend.network = (BalanceNetworkEntity) selectedNetwork;
        return filterHistoryByNetworkSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.groups;
        BalanceNetworkEntity network = this.network;
        // A null network or an empty id returns the input list unchanged, so nothing is filtered.
        if (network != null && network.getId().length() != 0) {
            ArrayList filtered = new ArrayList<>();
            for (HistoryGroupTransaction group : (Iterable<HistoryGroupTransaction>) list) {
                Iterable<HistoryTransaction> transactions = (Iterable) group.getTransactions();
                ArrayList matching = new ArrayList<>();
                for (HistoryTransaction transaction : transactions) {
                    List codes = NetworkCodes.knownCodes;
                    // A transaction matches on its primary network code first. Only Action entries
                    // fall back to the second code.
                    if (!NetworkCodes.isSameNetwork(transaction.getNetworkCode(), network.getId())) {
                        // Actions may also match through their second network code.
                        if (!(transaction instanceof HistoryTransaction.Action)) {
                            continue;
                        }
                        String networkCode2 = ((HistoryTransaction.Action) transaction).getNetworkCode2();
                        if (networkCode2 == null || !NetworkCodes.isSameNetwork(networkCode2, network.getId())) {
                            continue;
                        }
                    }
                    matching.add(transaction);
                }
                // A group with at least one match is rebuilt with its original create time. For
                // example, three transactions with one match give a one-entry group. A group with
                // no matches is left out entirely.
                if (!matching.isEmpty()) {
                    filtered.add(new HistoryGroupTransaction(group.getCreateTime(), matching));
                }
            }
            list = filtered;
        }
        return list;
    }
}
