/*
 * Callback that turns a numeric slippage into an int and hands it to the swap view model.
 */
package com.veltero.app.ui.fragment.transaction.swap;

import com.walletconnect.ArityLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SlippageFunction extends ArityLambda implements Function1 {
    public final SwapCreateFragment fragment;

    public SlippageFunction(SwapCreateFragment swapCreateFragment) {
        // Passes 1 to ArityLambda, matching invoke's single argument.
        super(1);
        this.fragment = swapCreateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Number num = (Number) obj;
        // Any Number is accepted, and a fractional value is truncated by intValue, for example 2.7
        // becomes 2.
        this.fragment.getViewModel().setSlippage(num.intValue());
        return Unit.INSTANCE;
    }
}
