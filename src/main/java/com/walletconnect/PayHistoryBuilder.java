/*
 * Runs as a suspend lambda that turns a wallet, a merchant and an orders state into the flat item
 * list of a pay history screen. invoke copies the three inputs into a fresh instance and runs
 * invokeSuspend at once, which returns the list without suspending. The list starts with an
 * account item. Then, for each order group, it holds an optional date label followed by one item
 * per order, or a single empty-state item when there are no groups.
 */
package com.walletconnect;

import com.veltero.app.managers.PaiOrdersState;
import com.veltero.app.managers.PayOrderGroupEntity;
import com.veltero.app.network.entity.pay.PayMerchant;
import com.veltero.app.network.entity.pay.PayOrderData;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.adapters.anyItems.holders.EmptyItem;
import com.veltero.app.ui.adapters.anyItems.holders.TextItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataItem;
import com.veltero.wallet.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

public final class PayHistoryBuilder extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public WalletDataEntity wallet;
    public PayMerchant merchant;
    public PaiOrdersState ordersState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PayHistoryBuilder d = new PayHistoryBuilder(4, (Continuation) obj4);
        d.wallet = (WalletDataEntity) obj;
        d.merchant = (PayMerchant) obj2;
        d.ordersState = (PaiOrdersState) obj3;
        return d.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WalletDataEntity wallet = this.wallet;
        PayMerchant merchant = this.merchant;
        PaiOrdersState orders = this.ordersState;
        // A null wallet returns an empty list before the orders state is examined, so an unmatched
        // state does not throw in this case.
        if (wallet == null) return CollectionsKt.emptyList();
        List<PayOrderGroupEntity> list;
        // Both Data and Loading supply order groups, with Loading giving its cached groups. Any
        // other state throws NoWhenBranchMatchedException.
        if (orders instanceof PaiOrdersState.Data) {
            list = ((PaiOrdersState.Data) orders).getData();
        } else if (orders instanceof PaiOrdersState.Loading) {
            list = ((PaiOrdersState.Loading) orders).getCache();
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // A null merchant also gives an empty list, but only after the state check, so an
        // unmatched state still throws.
        if (merchant == null) return CollectionsKt.emptyList();
        List<Object> items = new ArrayList();
        items.add(new PayAccountDataItem(wallet, merchant));
        if (!list.isEmpty()) {
            for (PayOrderGroupEntity payOrderGroupModal : list) {
                // A group whose date yields no label gets no heading, but its orders are still
                // added.
                StringResource date = DateFormatter.getLabel(payOrderGroupModal.getDate());
                if (date != null) items.add(new TextItem(date));
                Iterable<PayOrderData> payOrder = payOrderGroupModal.getOrders();
                // The list is presized to the order count when that is known, otherwise to 10.
                Collection payItem = new ArrayList(CollectionsKt.collectionSizeOrDefault(payOrder, 10));
                Iterator payOrderIterator = payOrder.iterator();
                while (payOrderIterator.hasNext()) {
                    PayOrderData payOrder2 = (PayOrderData) payOrderIterator.next();
                    payItem.add(new PaiOrderItem(payOrder2));
                }
                // Example: two labelled groups with 2 orders and 1 order give 1 account item + (1
                // + 2) + (1 + 1) = 6 items.
                items.addAll((List) payItem);
            }
        } else {
            // The empty-state item appears only when there are no groups at all. A group with no
            // orders adds just its label.
            items.add(new EmptyItem(new StringResource(R.string.history_is_empty), new StringResource(R.string.your_invoice_will_be_displayed_here)));
        }
        return items;
    }

    public PayHistoryBuilder(int i, Continuation continuation) {
        super(i, continuation);
    }
}
