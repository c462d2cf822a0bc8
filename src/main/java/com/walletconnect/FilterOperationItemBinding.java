/*
 * Data binding for one row of a filter-by-operation list: it shows a type icon and title for a
 * DialogFilterOperationItem, or the R.string.all title with allImage when the item has no type,
 * toggles a check icon from the selected flag, and forwards row clicks to an OnSelected listener.
 * setVariable marks a dirty bit and requests a rebind, and executeBindings then reads and clears
 * those bits and updates only the views that depend on them. The constructor ends with
 * invalidateAll, so the first pass sets the click handler and every bound view.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.room.entities.TransactionType;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationItem;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FilterOperationItemBinding extends FilterOperationItemBindingBase implements OnClickListener.Listener {

    /**
     * Views that have an id but no binding expression; mapBindings places R.id.icons in slot 5 of
     * its result.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 = listener, 2 = item, 4 = selected, 8 = initial binding
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.icons, 5);
    }

    public FilterOperationItemBinding(View root) {
        // mapBindings gathers six views into slots 0 to 5, which the private constructor casts by
        // position.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private FilterOperationItemBinding(View root, Object[] bindings) {
        super(null, root, (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[2], (Barrier) bindings[5],
                (MaterialTextView) bindings[3], (ShapeableImageView) bindings[4]);
        typeImage.setTag(null);
        ((ShapeableImageView) allImage).setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        titleText.setTag(null);
        ((ShapeableImageView) checkImage).setTag(null);
        // Tagging the root with this binding lets it be fetched later from the view.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is what _internalCallbackOnClick receives; with a single callback that id is
        // not checked.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Item and listener are read at click time, so a later setVariable changes what a click
        // delivers; with no listener nothing happens, and a null item is passed on as is.
        DialogFilterOperationItem typeItem = (DialogFilterOperationItem) this.item;
        OnSelected selectedCallBack = this.listener;
        if (selectedCallBack != null) {
            selectedCallBack.onSelect(typeItem);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DialogFilterOperationItem typeItem = (DialogFilterOperationItem) this.item;
        Boolean isChecked = (Boolean) this.selected;
        // 0xa is item (2) or the initial pass (8), the only bits that require the type-based views
        // to be redone; 0xc below is selected (4) or the initial pass.
        long dirtyFlagsOne = dirtyFlags & 0xaL;
        int textRes = 0;
        TransactionType srcVal = null;
        boolean z;
        boolean typeItemNullVal;
        int resIdVal;
        if (dirtyFlagsOne != 0L) {
            if (typeItem != null) {
                srcVal = typeItem.getType();
            }
            z = true;
            typeItemNullVal = srcVal == null;
            if (srcVal == null) {
                z = false;
            }
            // Bit 0x20 on the local copy marks a non-null type for the value lookup below; it
            // never reaches mDirtyFlags.
            if (dirtyFlagsOne != 0L) {
                if (z) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            resIdVal = srcVal != null ? srcVal.getSrc() : 0;
        } else {
            z = false;
            resIdVal = 0;
            typeItemNullVal = false;
        }
        long dirtyFlagsTwo = dirtyFlags & 0xcL;
        int valueVal = (dirtyFlags & 0x20L) != 0L && srcVal != null ? srcVal.getValue() : 0;
        long dirtyFlagsThree = dirtyFlags & 0xaL;
        if (dirtyFlagsThree != 0L) {
            // Example: with a non-null type the type image is shown with getSrc() and the title
            // comes from getValue(); with a null item or null type the type image is hidden,
            // allImage is shown and the title is R.string.all.
            textRes = z ? valueVal : R.string.all;
        }
        if (dirtyFlagsThree != 0L) {
            ViewBindings.setVisible(typeImage, z);
            ImageBindings.setImage(typeImage, resIdVal);
            ViewBindings.setVisible((ShapeableImageView) allImage, typeItemNullVal);
            TextBindings.setTextRes(titleText, textRes);
        }
        // The click callback never changes, so it is attached only on the initial pass.
        if ((dirtyFlags & 8L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if (dirtyFlagsTwo != 0L) {
            ViewBindings.setVisible((ShapeableImageView) checkImage, isChecked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Variable ids 7, 9 and 10 map to listener, item and selected; any other id returns false
        // to signal that this binding does not hold it.
        if (7 == variableId) {
            this.listener = (OnSelected) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else if (9 == variableId) {
            this.item = (DialogFilterOperationItem) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            if (10 != variableId) {
                return false;
            }
            this.selected = (Boolean) obj;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        return true;
    }
}
