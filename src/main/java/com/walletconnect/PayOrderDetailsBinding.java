/*
 * Binds an order's details to a prebuilt layout: network name and icon, order id, time, fee and
 * total, plus a copy button that reports the order id to the bound listeners. Setters record dirty
 * bits under a lock and request a rebind; executeBindings later takes and clears those bits and
 * updates only what they cover. The click callback reads the current item and listeners when
 * clicked, so it needs no rebind when they change.
 */
package com.walletconnect;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.pay.PayNetworksEntity;
import com.veltero.app.network.entity.pay.PayOrderData;
import com.veltero.app.network.entity.pay.PayOrderEntity;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataListeners;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PayOrderDetailsBinding extends PayOrderDetailsDataBinding implements OnClickListener.Listener {
    /**
     * Ids of views with no bound expression, mapped to binding slots 9–16, past the eight bound
     * views that the constructor hands to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit 1: listeners changed, bit 2: item changed, bit 4: full rebind
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.networkName, 9);
        sViewsWithIds.put(R.id.orderIdName, 10);
        sViewsWithIds.put(R.id.dateName, 11);
        sViewsWithIds.put(R.id.divide1, 12);
        sViewsWithIds.put(R.id.customerPayName, 13);
        sViewsWithIds.put(R.id.feeName, 14);
        sViewsWithIds.put(R.id.divide2, 15);
        sViewsWithIds.put(R.id.totalName, 16);
    }

    public PayOrderDetailsBinding(View view) {
        // 17 slots: 0 is the root, 1–8 the bound views, 9–16 the id-only views registered above.
        this(view, ViewDataBinding.mapBindings(null, view, 17, null, sViewsWithIds));
    }

    private PayOrderDetailsBinding(View view, Object[] bindings) {
        super(null, view,
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[7],
                (ShapeableImageView) bindings[2],
                (MaterialTextView) bindings[1],
                (ShapeableImageView) bindings[4],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[8]);
        // Clears the tags the layout used to locate each bound view.
        customerPayValue.setTag(null);
        dateValue.setTag(null);
        feeValue.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        networkIcon.setTag(null);
        networkValue.setTag(null);
        copyOrderIdButton.setTag(null);
        orderIdValue.setTag(null);
        totalValue.setTag(null);
        // Stores this binding on the root, where lookups of the view's binding find it.
        view.setTag(R.id.dataBinding, this);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Takes local copies so the checks and the call see the same values; any null link in the
        // chain drops the click silently.
        PayOrderDetailsDataItem payOrderDetailsDataItem = mItem;
        PayOrderDetailsDataListeners payOrderDetailsDataCallBack = mListeners;
        if (payOrderDetailsDataCallBack == null || payOrderDetailsDataItem == null) {
            return;
        }
        PayOrderData payOrderData = payOrderDetailsDataItem.getItem();
        if (payOrderData == null) {
            return;
        }
        PayOrderEntity payOrderEntity = payOrderData.getOrder();
        if (payOrderEntity != null) {
            payOrderDetailsDataCallBack.clickCopyOrderId(payOrderEntity.getId());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Swapping under the setters' lock means a change arriving mid-pass sets fresh bits and
        // requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PayOrderDetailsDataItem payOrderDetailsDataItem = mItem;
        // Mask 6 covers the item bit (2) and full-rebind bit (4): flags 1 from a listeners change
        // give 0 and touch no view, while 4 from invalidateAll gives 4.
        long itemDirtyFlags = 6L & dirtyFlags;
        String name = null;
        String strIcon = null;
        String id = null;
        String orderTime = null;
        StringResource commission = null;
        String total = null;
        // A null item or data leaves every value null, and those nulls still reach the setters
        // below.
        if (itemDirtyFlags != 0) {
            PayOrderData payOrderData = null;
            if (payOrderDetailsDataItem != null) {
                payOrderData = payOrderDetailsDataItem.getItem();
            }
            if (payOrderData != null) {
                PayNetworksEntity network = payOrderData.getNetwork();
                PayOrderEntity order = payOrderData.getOrder();
                orderTime = payOrderData.getOrderTime();
                commission = payOrderData.getCommission();
                total = payOrderData.getTotal();
                if (network != null) {
                    name = network.getName();
                    strIcon = network.getIcon();
                }
                if (order != null) {
                    id = order.getId();
                }
            }
        }
        if (itemDirtyFlags != 0) {
            // Total fills both the customer-pay and total views.
            TextBindings.setText(customerPayValue, total);
            TextBindings.setText(dateValue, orderTime);
            TextBindings.setText(feeValue, commission);
            ImageBindings.loadImage(networkIcon, strIcon, null);
            TextBindings.setText(networkValue, name);
            TextBindings.setText(orderIdValue, id);
            TextBindings.setText(totalValue, total);
        }
        // Only a full rebind attaches the listener; a listeners change needs none because the
        // callback reads them on each click.
        if ((dirtyFlags & 4L) != 0) {
            copyOrderIdButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone suffices for a full pass since both masks in executeBindings include it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 13 sets the listeners and 9 the item; other ids return false to report that this binding
        // lacks the variable, and a value of the wrong type fails the cast.
        if (13 == variableId) {
            mListeners = (PayOrderDetailsDataListeners) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(13);
            requestRebind();
            return true;
        }
        if (9 != variableId) {
            return false;
        }
        setItem((PayOrderDetailsDataItem) variable);
        return true;
    }

    @Override
    public final void setItem(PayOrderDetailsDataItem payOrderDetailsDataItem) {
        mItem = payOrderDetailsDataItem;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

}
