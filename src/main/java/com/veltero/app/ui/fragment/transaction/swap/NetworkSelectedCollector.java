/*
 * Collects network choices and passes each non-null BalanceNetworkEntity to the swap fragment's
 * view model.
 */
package com.veltero.app.ui.fragment.transaction.swap;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class NetworkSelectedCollector implements FlowCollector {
    public final SwapCreateFragment fragment;

    public NetworkSelectedCollector(SwapCreateFragment swapCreateFragment) {
        this.fragment = swapCreateFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BalanceNetworkEntity balanceNetworkEntity = (BalanceNetworkEntity) obj;
        // A null emission is skipped and setNetworkSelected is not called, so only a real network
        // reaches the view model; the collector still returns Unit and collection goes on.
        if (balanceNetworkEntity != null) {
            this.fragment.getViewModel().setNetworkSelected(balanceNetworkEntity);
        }
        return Unit.INSTANCE;
    }
}
