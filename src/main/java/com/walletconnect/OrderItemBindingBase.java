package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderListeners;

/** Data-binding base of OrderItemBinding (fields and variables of its layout). */
public abstract class OrderItemBindingBase extends ViewDataBinding {
    public final ShapeableImageView tvOrderDate;
    public final ShapeableImageView ivNetwork;
    public final ShapeableImageView tvOrderId;
    public final MaterialTextView tvOrderName;
    public final MaterialTextView ivStatus;
    public final MaterialTextView ivToken;
    public final MaterialTextView tvOrderTotal;
    public PaiOrderListeners listener;

    protected OrderItemBindingBase(View root, ShapeableImageView tvOrderDate, ShapeableImageView ivNetwork, ShapeableImageView tvOrderId, MaterialTextView tvOrderName, MaterialTextView ivStatus, MaterialTextView ivToken, MaterialTextView tvOrderTotal, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.tvOrderDate = tvOrderDate;
        this.ivNetwork = ivNetwork;
        this.tvOrderId = tvOrderId;
        this.tvOrderName = tvOrderName;
        this.ivStatus = ivStatus;
        this.ivToken = ivToken;
        this.tvOrderTotal = tvOrderTotal;
    }
}
