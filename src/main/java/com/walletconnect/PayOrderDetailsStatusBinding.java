/*
 * Binds a pay order status card. From the status item it sets the title text, shows either the
 * repeat or the share controls depending on whether the order is complete, and picks a
 * green-stroke background when it is complete. Each setter marks a dirty bit and asks for a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * those bits touch. Click callbacks look up the listeners object when a click happens, so
 * replacing the listeners needs no view update.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import androidx.core.content.ContextCompat;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.pay.PayStatus;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusListeners;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PayOrderDetailsStatusBinding extends DataBindingBaseAlt implements OnClickListener.Listener {
    /**
     * Bits: 1 is listeners, 2 is the status item and 4 is a full invalidate. executeBindings sets
     * 8 or 16 in its local copy to record the branch of complete. The value -1 marks everything
     * dirty until invalidateAll narrows it to 4.
     */
    public long mDirtyFlags;
    public final ShapeableImageView repeatButton;
    public final ShapeableImageView shareButton;
    public final OnClickListener mCallback100;
    public final OnClickListener mCallback99;

    public PayOrderDetailsStatusBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
    }

    // Views are mapped once and then handed to the base class.
    private PayOrderDetailsStatusBinding(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3], null);
        this.mDirtyFlags = -1;
        this.repeatButton = (ShapeableImageView) bindings[1];
        this.repeatButton.setTag(null);
        this.shareButton = (ShapeableImageView) bindings[2];
        this.shareButton.setTag(null);
        this.repeatLabel.setTag(null);
        this.shareLabel.setTag(null);
        this.titleText.setTag(null);
        this.containerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both callbacks are created once and reused. Their ids, 2 for share and 1 for repeat,
        // select the branch taken in _internalCallbackOnClick.
        this.mCallback100 = new OnClickListener(this, 2);
        this.mCallback99 = new OnClickListener(this, 1);
        // Setting bit 4 makes the first pass both fill the views and attach the click listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int titleRes = 0;
        boolean complete = false;
        Drawable drawable = null;
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // updated mark a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PayOrderDetailsStatusItem payOrderDetailsStatusItem = this.statusItem;
        PayStatus payStatus = null;
        // Mask 6 covers a new status item (2) or a full invalidate (4). A null item leaves
        // complete false and the title id 0.
        if ((dirtyFlags & 6L) != 0) {
            if (payOrderDetailsStatusItem != null) {
                payStatus = payOrderDetailsStatusItem.getStatus();
                complete = payOrderDetailsStatusItem.getComplete();
            }
            if ((dirtyFlags & 6L) != 0) {
                // Records in the local copy which branch of complete was taken: 16 for true, 8 for
                // false.
                dirtyFlags |= complete ? 16 : 8;
            }
            if (payStatus != null) {
                titleRes = payStatus.getTitle();
            }
            // For example, complete = true selects white_corners_20_green_stroke and false selects
            // the plain white_corners_20.
            drawable = ContextCompat.getDrawable(this.containerView.getContext(), complete ? R.drawable.white_corners_20_green_stroke : R.drawable.white_corners_20);
        }
        if ((dirtyFlags & 6L) != 0) {
            // The repeat controls get complete and the share controls get its negation, so the two
            // pairs always receive opposite visibility.
            ViewBindings.setVisible(this.repeatButton, complete);
            ViewBindings.setVisible(this.shareButton, !complete);
            ViewBindings.setVisible(this.repeatLabel, complete);
            ViewBindings.setVisible(this.shareLabel, !complete);
            // With a null status the resource id stays 0, and TextBindings.setTextRes decides what
            // that shows.
            TextBindings.setTextRes(this.titleText, titleRes);
            this.containerView.setBackground(drawable);
        }
        // The click listeners go on the two labels, not the image buttons. They are attached only
        // on a full invalidate, because the callbacks read this.listeners when clicked.
        if ((dirtyFlags & 4) != 0) {
            this.repeatLabel.setOnClickListener(this.mCallback99);
            this.shareLabel.setOnClickListener(this.mCallback100);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        PayOrderDetailsStatusListeners shareListeners;
        // Id 1 is the repeat label's callback and id 2 the share label's. A null listeners object
        // turns the click into a no-op.
        if (sourceId != 1) {
            if (sourceId == 2 && (shareListeners = this.listeners) != null) {
                shareListeners.clickShare();
                return;
            }
            return;
        }
        PayOrderDetailsStatusListeners repeatListeners = this.listeners;
        if (repeatListeners != null) {
            repeatListeners.clickRepeat();
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 13 is the listeners variable. It sets bit 1, which executeBindings never tests, since
        // clicks read the field directly. Id 9 goes to setStatusItem, and any other id returns
        // false.
        if (13 == variableId) {
            this.listeners = (PayOrderDetailsStatusListeners) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else if (9 != variableId) {
            return false;
        } else {
            setStatusItem((PayOrderDetailsStatusItem) variable);
        }
        return true;
    }

    @Override
    public final void setStatusItem(PayOrderDetailsStatusItem item) {
        this.statusItem = item;
        synchronized (this) {
            // Bit 2 makes the next executeBindings refresh the title, visibility and background.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
