/*
 * Single-argument callback for the transaction confirm fragment. A true value makes its view model
 * run clickChangeErcNonce, false does nothing, and it returns Unit.
 */
package com.veltero.app.ui.fragment.transaction.confirm;

import com.walletconnect.ArityLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErcNonceChangeListener extends ArityLambda implements Function1 {
    public final TransactionConfirmFragment fragment;

    public ErcNonceChangeListener(TransactionConfirmFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A null argument fails the unboxing with NullPointerException.
        if (((Boolean)value).booleanValue())
        {
            fragment.getViewModel().clickChangeErcNonce();
        }
        return Unit.INSTANCE;
    }
}
