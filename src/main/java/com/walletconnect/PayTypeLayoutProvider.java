package com.walletconnect;

import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType;
import com.veltero.wallet.R;

/**
 * Every view type inflates item_pay_type, and the items cannot be selected.
 */
public final class PayTypeLayoutProvider extends SelectableAdapter<PayType> {
    @Override
    public final int getLayoutRes(int i) {
        return R.layout.item_pay_type;
    }

    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final boolean areItemsTheSame(PayType oldItem, PayType newItem) {
        return oldItem == newItem;
    }

    @Override
    public final boolean areContentsTheSame(PayType oldItem, PayType newItem) {
        return oldItem == newItem;
    }
}
