/*
 * Bound function reference that sets the swap source currency by passing a BalanceTokenEntity to
 * setCurrencyFrom on a SwapCreateContract.ViewModel receiver.
 */
package com.veltero.app.ui.fragment.transaction.swap;

import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CurrencyFromFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * All arguments go unchanged to FunctionReferenceImpl, which keeps receiver as the bound
     * object that invoke casts later.
     */
    public CurrencyFromFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        BalanceTokenEntity balanceTokenEntity = (BalanceTokenEntity) obj;
        // The receiver must be a SwapCreateContract.ViewModel, and the argument a
        // BalanceTokenEntity; otherwise a cast throws ClassCastException.
        SwapCreateContract.ViewModel viewModel = (SwapCreateContract.ViewModel) this.receiver;
        viewModel.setCurrencyFrom(balanceTokenEntity);
        return Unit.INSTANCE;
    }
}
