/*
 * Base binding for an order-details card. It stores eight views, among them a copy button beside
 * the order id and a network icon, and declares item and listeners variables. setItem routes the
 * item through setVariable, so the concrete binding decides how mItem and the views are updated.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataListeners;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Data-binding base of PayOrderDetailsBinding (fields and variables of its layout). */
public abstract class PayOrderDetailsDataBinding extends ViewDataBinding {
    public final MaterialTextView customerPayValue;
    public final MaterialTextView dateValue;
    public final MaterialTextView feeValue;
    public final ShapeableImageView networkIcon;
    public final MaterialTextView networkValue;
    public final ShapeableImageView copyOrderIdButton;
    public final MaterialTextView orderIdValue;
    public final MaterialTextView totalValue;
    public PayOrderDetailsDataItem mItem;
    public PayOrderDetailsDataListeners mListeners;

    protected PayOrderDetailsDataBinding(Object bindingComponent, View root, MaterialTextView customerPayValue, MaterialTextView dateValue, MaterialTextView feeValue, ShapeableImageView networkIcon, MaterialTextView networkValue, ShapeableImageView copyOrderIdButton, MaterialTextView orderIdValue, MaterialTextView totalValue) {
        // With 0 local fields, this binding watches no observable fields of its own.
        super(bindingComponent, root, 0);
        this.customerPayValue = customerPayValue;
        this.dateValue = dateValue;
        this.feeValue = feeValue;
        this.networkIcon = networkIcon;
        this.networkValue = networkValue;
        this.copyOrderIdButton = copyOrderIdButton;
        this.orderIdValue = orderIdValue;
        this.totalValue = totalValue;
    }

    /** Binds the row's item (variable 9); list holders call it with the item of their row. */
    public void setItem(PayOrderDetailsDataItem item) {
        // setVariable reports whether the concrete binding accepted id 9, and that result is not
        // passed back to callers.
        setVariable(9, item);
    }
}
