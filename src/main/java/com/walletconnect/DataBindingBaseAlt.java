/*
 * Declares the views of the order status row in the order details list and its two variables, the
 * listeners and the status item, for a generated subclass to bind.
 */
package com.walletconnect;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusItem;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusListeners;

/** Data-binding base of PayOrderDetailsStatusBinding (fields and variables of its layout). */
public abstract class DataBindingBaseAlt extends ViewDataBinding {
    public final ConstraintLayout containerView;
    public final MaterialTextView repeatLabel;
    public final MaterialTextView shareLabel;
    public final MaterialTextView titleText;
    public PayOrderDetailsStatusListeners listeners;
    public PayOrderDetailsStatusItem statusItem;

    protected DataBindingBaseAlt(View root, ConstraintLayout containerView, MaterialTextView repeatLabel, MaterialTextView shareLabel, MaterialTextView titleText, Object bindingComponent) {
        // The 0 passed to the superclass means this layout tracks no observed local fields.
        super(bindingComponent, root, 0);
        this.containerView = containerView;
        this.repeatLabel = repeatLabel;
        this.shareLabel = shareLabel;
        this.titleText = titleText;
    }

    /**
     * Only the status item gets an abstract setter here; listeners stays a plain public field with
     * no setter declared.
     */
    public abstract void setStatusItem(PayOrderDetailsStatusItem item);
}
