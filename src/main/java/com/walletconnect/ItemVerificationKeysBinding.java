/*
 * Shows one list row with a title and an icon taken from the bound item and marks the row
 * activated when `selected` is true. A tap on the row is forwarded to `onSelected` with that item.
 * Values arrive through `setVariable`, which stores them, sets bit 16 and requests a rebind.
 * `executeBindings` then reads and resets the bits under the lock and updates the views. The
 * constructor's `invalidateAll` sets bit 32, so the first pass also attaches the root click
 * listener.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.wallet.R;

/**
 * Binding of layout/item_verification_keys (its adapter): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class ItemVerificationKeysBinding extends ViewDataBinding implements OnClickListener.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind
    private long mDirtyFlags = -1L;
    public final ShapeableImageView iconImage;
    public final MaterialTextView titleText;
    public Object item;
    public Object onSelected;
    private Object onEdit;
    public Boolean selected;
    public Object listeners;
    private final OnClickListener mCallbackRoot;

    public ItemVerificationKeysBinding(View root) {
        // Three bound views: the root at index 0, then icon and title at 1 and 2.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private ItemVerificationKeysBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.iconImage = (ShapeableImageView) bindings[1];
        this.titleText = (MaterialTextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mCallbackRoot = new OnClickListener(this, 0);
        // Runs last so that `mCallbackRoot` is already assigned when the first `executeBindings`
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first `executeBindings`, and again after each
            // `setVariable` until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each branch stores its value, sets bit 16 and reports the change with
        // `notifyPropertyChanged` before asking for a rebind.
        if (9 == variableId) {
            this.item = (Object) variable;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            return true;
        }
        if (7 == variableId) {
            this.onSelected = (Object) variable;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        }
        if (8 == variableId) {
            this.onEdit = (Object) variable;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        if (10 == variableId) {
            this.selected = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(10);
            requestRebind();
            return true;
        }
        if (13 == variableId) {
            this.listeners = (Object) variable;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(13);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0 && localFieldId < 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirty & 32L) != 0) {
            ((View) getRoot()).setOnClickListener(mCallbackRoot);
        }
        // 48 is 32 | 16, so the views are written both on the first full pass and after any
        // variable change.
        if ((dirty & 48L) != 0) {
            TextBindings.setText(this.titleText, TextBindings.titleOf(this.item));
            ImageBindings.setImage(this.iconImage, ImageBindings.imageOf(this.item));
            // `Boolean.TRUE.equals` treats a null `selected` as false instead of throwing on
            // unboxing.
            getRoot().setActivated(Boolean.TRUE.equals(this.selected));
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Only source id 0, the root, exists here. A null or non-`OnSelected` `onSelected` makes
        // the tap do nothing.
        if (sourceId == 0 && this.onSelected instanceof OnSelected) {
            ((OnSelected) this.onSelected).onSelect(this.item);
        }
    }

}
