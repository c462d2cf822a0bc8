/*
 * Holds the suspended state of SwapTransactionFactory.getMaxCommissionForSwap between suspension
 * points. The fields keep its locals and label holds the resume point. invokeSuspend stores the
 * result and re-enters that method with this continuation.
 */
package com.walletconnect;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.swap.SwapObject;
import com.veltero.app.protocols.ProtocolManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BalanceSwapContinuation extends ContinuationImpl {
    public BalanceNetworkEntity balanceNetwork;
    public Object result;
    public final SwapTransactionFactory factory;
    public int label;
    public ProtocolManager protocolManager;
    public SwapObject swapObject;

    public BalanceSwapContinuation(SwapTransactionFactory swapTransactionFactory, SuspendContinuation continuation) {
        super(continuation);
        this.factory = swapTransactionFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the re-entered method that it is resuming and not
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.factory.getMaxCommissionForSwap(null, null, this);
    }
}
