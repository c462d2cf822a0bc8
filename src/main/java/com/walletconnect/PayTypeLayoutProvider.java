package com.walletconnect;

import com.veltero.wallet.R;

/**
 * Every view type inflates item_pay_type, and the items cannot be selected.
 */
public final class PayTypeLayoutProvider extends SelectableAdapter {
    @Override
    public final int getLayoutRes(int i) {
        return R.layout.item_pay_type;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }
}
