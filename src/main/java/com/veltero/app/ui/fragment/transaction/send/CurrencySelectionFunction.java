/*
 * Bound function reference that forwards a chosen BalanceTokenEntity to setCurrency on a
 * SendContract.ViewModel receiver and returns Unit.
 */
package com.veltero.app.ui.fragment.transaction.send;

import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CurrencySelectionFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * All arguments go unchanged to FunctionReferenceImpl, which keeps receiver as the bound
     * object that invoke casts later.
     */
    public CurrencySelectionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        BalanceTokenEntity balanceTokenEntity = (BalanceTokenEntity) obj;
        // The receiver must be a SendContract.ViewModel, and the argument a BalanceTokenEntity;
        // otherwise a cast throws ClassCastException.
        SendContract.ViewModel viewModel = (SendContract.ViewModel) this.receiver;
        viewModel.setCurrency(balanceTokenEntity);
        return Unit.INSTANCE;
    }
}
