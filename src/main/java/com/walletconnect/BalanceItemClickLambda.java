/*
 * Coroutine body that runs when a balance row is tapped. If the tapped item's token lives on
 * exactly one network, it finds that network's token whose symbol matches the item's symbol and
 * navigates to the swap screen with the network id and the token address. Otherwise it opens the
 * network dialog with every network of the item. The item and view model are captured at
 * construction, and create copies them into each fresh instance. invoke runs the body once, and
 * the body has no suspension point.
 */
package com.walletconnect;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.dialogs.network.NetworkDialogData;
import com.veltero.app.ui.fragment.general.home.HomeMainViewModel;
import com.veltero.app.ui.fragment.general.home.adapters.BalanceChangeItem;
import com.veltero.app.ui.fragment.transaction.swap.SwapExtra;
import com.veltero.wallet.R;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class BalanceItemClickLambda extends SuspendLambda implements Function1<Object, Object> {
    public final BalanceChangeItem item;
    public final HomeMainViewModel model;

    public BalanceItemClickLambda(BalanceChangeItem balanceChangeItem, HomeMainViewModel homeMainViewModel, Continuation continuation) {
        super(1, continuation);
        this.item = balanceChangeItem;
        this.model = homeMainViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each launch gets its own instance bound to the new continuation, sharing the same
        // captured item and model.
        return new BalanceItemClickLambda(this.item, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((BalanceItemClickLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object token;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any navigation
        // happens.
        ResultKt.throwOnFailure(obj);
        // Only a single network skips the picker; zero networks or several networks both take the
        // dialog branch.
        if (this.item.getTokenNetworks().size() == 1) {
            BalanceNetworkEntity entity = (BalanceNetworkEntity) CollectionUtils.first(this.item.getTokenNetworks());
            Iterator iterator = ((Iterable) entity.getTokens()).iterator();
            while (true) {
                if (iterator.hasNext()) {
                    token = iterator.next();
                    List symbols = NetworkIdMatcher.symbols;
                    // The first token whose symbol matches the item's symbol by NetworkIdMatcher
                    // wins. If no token matches, the loop throws NoSuchElementException, so a
                    // single-network item must hold a token with its own symbol.
                    if (NetworkIdMatcher.matches(((BalanceTokenEntity) token).getSymbol(), this.item.getTokenSymbol())) {
                        break;
                    }
                } else {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
            // The swap extra carries the chosen network id and token address, leaving its last two
            // slots null.
            NavigationHelper.navigate(this.model, R.id.action_generalFragment_to_navigationSwap, new SwapExtra(entity.getId(), ((BalanceTokenEntity) token).getAddress(), null, null), Integer.valueOf(R.id.activity_placeholder), null, 8);
        } else {
            // The dialog gets the full network list, a false flag and the item's token symbol.
            NavigationHelper.navigate(this.model, R.id.homeNetworkDialog, new NetworkDialogData(this.item.getTokenNetworks(), false, this.item.getTokenSymbol()), null, null, 12);
        }
        // Unit is returned directly and COROUTINE_SUSPENDED never is, so the body finishes within
        // a single call.
        return Unit.INSTANCE;
    }
}
