package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderListeners;

/** Data-binding base of OrderItemBinding (fields and variables of its layout). */
public abstract class PaiOrderBinding extends ViewDataBinding {
    public final ShapeableImageView tvOrderDate;
    public final ShapeableImageView ivNetwork;
    public final ShapeableImageView tvOrderId;
    public final MaterialTextView tvOrderName;
    public final MaterialTextView ivStatus;
    public final MaterialTextView ivToken;
    public final MaterialTextView tvOrderTotal;
    public PaiOrderListeners listener;
    public PaiOrderItem item;

    protected PaiOrderBinding(View root, ShapeableImageView tvOrderDate, ShapeableImageView ivNetwork, ShapeableImageView tvOrderId, MaterialTextView tvOrderName, MaterialTextView ivStatus, MaterialTextView ivToken, MaterialTextView tvOrderTotal, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.tvOrderDate = tvOrderDate;
        this.ivNetwork = ivNetwork;
        this.tvOrderId = tvOrderId;
        this.tvOrderName = tvOrderName;
        this.ivStatus = ivStatus;
        this.ivToken = ivToken;
        this.tvOrderTotal = tvOrderTotal;
    }

    /** Binds the row's item (variable 9); list holders call it with the item of their row. */
    public void setItem(PaiOrderItem item) {
        setVariable(9, item);
    }
}
