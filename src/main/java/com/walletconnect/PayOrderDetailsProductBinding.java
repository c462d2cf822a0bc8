package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsProductItem;

/** Data-binding base of an order's product rows: the list holders bind their item through [setItem]. */
public abstract class PayOrderDetailsProductBinding extends ViewDataBinding {
    protected PayOrderDetailsProductBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Binds the row's item (variable 9). */
    public void setItem(PayOrderDetailsProductItem item) {
        setVariable(9, item);
    }
}
