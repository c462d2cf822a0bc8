/*
 * Holds the views of an order row layout, plus its listener and item variables, for a concrete
 * data binding to fill. The constructor only stores the views it is given. setItem passes the item
 * to the binding's variable dispatch instead of writing the item field itself.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderListeners;

/** Data-binding base of OrderItemBinding (fields and variables of its layout). */
public abstract class PaiOrderBinding extends ViewDataBinding {
    public final ShapeableImageView ivToken;
    public final ShapeableImageView ivNetwork;
    public final ShapeableImageView ivStatus;
    public final MaterialTextView tvOrderName;
    public final MaterialTextView tvOrderDate;
    public final MaterialTextView tvOrderId;
    public final MaterialTextView tvOrderTotal;
    public PaiOrderListeners listener;
    public PaiOrderItem item;

    protected PaiOrderBinding(View root, ShapeableImageView ivToken, ShapeableImageView ivNetwork, ShapeableImageView ivStatus, MaterialTextView tvOrderName, MaterialTextView tvOrderDate, MaterialTextView tvOrderId, MaterialTextView tvOrderTotal, Object bindingComponent) {
        // The 0 is the count of observable local fields this binding tracks, so it watches none of
        // its own.
        super(bindingComponent, root, 0);
        this.ivToken = ivToken;
        this.ivNetwork = ivNetwork;
        this.ivStatus = ivStatus;
        this.tvOrderName = tvOrderName;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderId = tvOrderId;
        this.tvOrderTotal = tvOrderTotal;
    }

    /** Binds the row's item (variable 9); list holders call it with the item of their row. */
    public void setItem(PaiOrderItem item) {
        // Routing through setVariable leaves it to the concrete binding to decide where the item
        // lands and when the views refresh. The item field is not assigned in this method.
        setVariable(9, item);
    }
}
