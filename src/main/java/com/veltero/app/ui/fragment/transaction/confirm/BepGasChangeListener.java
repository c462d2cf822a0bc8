/*
 * Single-argument callback for the transaction confirm fragment. A true value makes its view model
 * run clickChangeBepGas, false does nothing, and it returns Unit.
 */
package com.veltero.app.ui.fragment.transaction.confirm;

import com.walletconnect.ArityLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BepGasChangeListener extends ArityLambda implements Function1 {
    public final TransactionConfirmFragment fragment;

    public BepGasChangeListener(TransactionConfirmFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A null argument fails the unboxing with NullPointerException.
        if (((Boolean)value).booleanValue())
        {
            fragment.getViewModel().clickChangeBepGas();
        }
        return Unit.INSTANCE;
    }
}
