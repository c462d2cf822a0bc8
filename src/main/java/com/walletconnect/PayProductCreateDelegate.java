/*
 * List adapter for product-creation items: every row, whatever its view type, uses the same item
 * layout, is not full width and gets the listener bound as binding variable 13.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.pay.order.create.PayProductCreateItem;
import com.veltero.app.ui.fragment.pay.order.create.PayProductCreateListener;
import com.veltero.wallet.R;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;

public final class PayProductCreateDelegate extends FocusableListAdapter<PayProductCreateItem> {
    public PayProductCreateListener listener;

    @Override
    public final List customVariables(int viewType) {
        // A null listener is still passed through as the variable's value.
        return Collections.singletonList(new Pair<>(Integer.valueOf(13), this.listener));
    }

    @Override
    public final boolean isFullWidth() {
        return false;
    }

    @Override
    public final int getLayoutRes(int viewType) {
        return R.layout.item_pay_product_create;
    }
}
