/*
 * Binds one order row in a list to a `PaiOrderItem` and a `PaiOrderListeners`, both held by the
 * superclass. `mDirtyFlags` uses bit 1 for the listener, bit 2 for the item and bit 4 for a full
 * rebind. The setters and `invalidateAll` set bits and request a rebind. `executeBindings` takes
 * and clears the bits under a lock, then pushes the order's name, date, id, total and icons into
 * the views. A click on the root layout hands the item's order to `listener.clickOrder`.
 */
package com.walletconnect;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.pay.PayNetworksEntity;
import com.veltero.app.network.entity.pay.PayOrderData;
import com.veltero.app.network.entity.pay.PayOrderEntity;
import com.veltero.app.network.entity.pay.PayStatus;
import com.veltero.app.network.entity.pay.PayTokenEntity;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderListeners;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class OrderItemBinding extends PaiOrderBinding implements OnClickListener.Listener {

    /**
     * The starting value of -1 is replaced with 4 by the `invalidateAll` call at the end of the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public final OnClickListener mCallback;

    public OrderItemBinding(View v) {
        // `mapBindings` collects 8 views from the layout into the slots the private constructor
        // casts, with slot 0 as the root.
        this(v, ViewDataBinding.mapBindings(null, v, 8, null, null));
    }

    private OrderItemBinding(View v, Object[] bindings) {
        super(v,
                (ShapeableImageView) bindings[3]
                , (ShapeableImageView) bindings[1]
                , (ShapeableImageView) bindings[2]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[5]
                , null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing each mapped view's tag after mapping leaves them without the binding tags.
        this.rootLayout.setTag(null);
        this.tvOrderName.setTag(null);
        this.tvOrderDate.setTag(null);
        this.ivNetwork.setTag(null);
        this.tvOrderId.setTag(null);
        this.ivStatus.setTag(null);
        this.ivToken.setTag(null);
        this.tvOrderTotal.setTag(null);

        // Storing this binding on the root under `R.id.dataBinding` lets it be found again from
        // the view.
        v.setTag(R.id.dataBinding, this);
        // View.OnClickListener
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the same lock the setters use, so a change made
        // during binding sets fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaiOrderItem item = this.item;
        String total = null;
        StringResource name = null;
        String orderTimeShort = null;
        String networkIcon = null;
        String tokenIcon = null;
        String orderId = null;
        int statusIcon = 0;
        boolean networkIconNull = false;
        boolean tokenIconNull = false;
        // Mask 6 covers the item bit and the full-rebind bit. A lone listener change (flags = 1)
        // skips this and every view update, because the listener is read only at click time.
        if ((dirtyFlags & 6L) != 0) {
            PayOrderData order = item != null ? item.getOrder() : null;
            PayNetworksEntity network = null;
            PayTokenEntity token = null;
            PayOrderEntity orderEntity = null;
            if (order != null) {
                total = order.getTotal();
                network = order.getNetwork();
                token = order.getToken();
                name = order.getName();
                orderTimeShort = order.getOrderTimeShort();
                orderEntity = order.getOrder();
            }
            if (network != null) {
                networkIcon = network.getIcon();
            }
            if (token != null) {
                tokenIcon = token.getIcon();
            }
            PayStatus status = null;
            if (orderEntity != null) {
                orderId = orderEntity.getId();
                status = orderEntity.getStatus();
            }
            networkIconNull = networkIcon == null;
            tokenIconNull = tokenIcon == null;
            // These extra bits are set only in the local copy and record whether each icon was
            // missing.
            dirtyFlags |= networkIconNull ? 64L : 32L;
            dirtyFlags |= tokenIconNull ? 16L : 8L;
            if (status != null) {
                statusIcon = status.getIcon();
            }
        }
        long itemDirtyFlags = dirtyFlags & 6L;
        if (itemDirtyFlags != 0) {
            // missing icons are bound as empty strings
            if (tokenIconNull) {
                tokenIcon = "";
            }
            if (networkIconNull) {
                networkIcon = "";
            }
        } else {
            // When the item is not dirty the icons are left null, and the view block below does
            // not run.
            networkIcon = null;
            tokenIcon = null;
        }
        // Bit 4 is set only by `invalidateAll`, so the click listener and the placeholder status
        // image are applied once per full rebind.
        if ((dirtyFlags & 4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
            ShapeableImageView ivStatus = this.ivStatus;
            // A full rebind also passes mask 6, so `setImage` for the status in the block below is
            // called after this placeholder load.
            ImageBindings.loadImage(ivStatus, R.drawable.ic_all_networks, ivStatus, null);
        }
        if (itemDirtyFlags != 0) {
            TextBindings.setText(this.tvOrderName, name);
            TextBindings.setText(this.tvOrderDate, orderTimeShort);
            ImageBindings.loadImage(this.ivNetwork, networkIcon, null);
            TextBindings.setText(this.tvOrderId, orderId);
            ImageBindings.setImage(this.ivStatus, statusIcon);
            ShapeableImageView ivToken = this.ivToken;
            ImageBindings.loadImage(ivToken, R.drawable.ic_all_networks, ivToken, tokenIcon);
            TextBindings.setText(this.tvOrderTotal, total);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            this.listener = (PaiOrderListeners) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        }
        else if (9 == variableId) {
            setItem((PaiOrderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(PaiOrderItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PaiOrderItem item = this.item;
        PaiOrderListeners listener = this.listener;
        if (listener != null && item != null) {
            listener.clickOrder(item.getOrder());
        }
    }
}
