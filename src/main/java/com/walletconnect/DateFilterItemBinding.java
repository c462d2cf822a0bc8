/*
 * Data-binding class for one date-filter row: it holds a DialogFilterDateItem, an active flag and
 * an OnSelected callback, and pushes them into a label, an icon and a root click listener. Each
 * setVariable stores the value, sets its dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and updates only the views those bits affect. Root
 * clicks read the current item and callback at click time, so changing the callback needs no
 * rebind.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateItem;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class DateFilterItemBinding extends ImageTextBinding implements OnClickListener.Listener {
    /**
     * Dirty bits: 1 item, 2 active flag, 4 OnSelected, 8 full rebind; -1 holds only until the
     * constructor's invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final OnClickListener mCallback1;

    public DateFilterItemBinding(View view) {
        // Maps three views from the layout: index 0 the root ConstraintLayout, 1 the label text
        // and 2 the icon.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    // takes the views mapped from the layout root
    private DateFilterItemBinding(View view, Object[] bindings) {
        super(null, view, (MaterialTextView) bindings[1], (ShapeableImageView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the tags on the mapped views, then tags the root with this binding so the binding
        // can be found from the view.
        constraintLayout.setTag((Object) null);
        this.labelText.setTag((Object) null);
        ((ShapeableImageView) this.iconView).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Click callback id 1; _internalCallbackOnClick ignores the id because this is the only
        // callback.
        this.mCallback1 = new OnClickListener(this, 1);
        // Queues the first full bind, which is also the only point at which the click listener
        // gets installed.
        invalidateAll();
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
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock so changes arriving during binding set fresh bits
            // for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DialogFilterDateItem dialogFilterDateItem = (DialogFilterDateItem) this.secondaryView;
        Boolean bool = (Boolean) this.tertiaryView;
        // Mask 9 is item bit 1 or full bit 8; the date value is read only when the label will be
        // updated.
        StringResource dateValue = ((j & 9) == 0 || dialogFilterDateItem == null) ? null : dialogFilterDateItem.getDateValue();
        // Bit 8 is set only by invalidateAll, so later setVariable calls never reattach the
        // listener.
        if ((j & 8) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((j & 9) != 0) {
            TextBindings.setText(this.labelText, dateValue);
        }
        // Mask 10 is active bit 2 or bit 8. Example: setVariable(10, true) leaves flags at 2, so 2
        // & 9 is 0 and the label is skipped while 2 & 10 is 2 and only the icon updates.
        if ((j & 10) != 0) {
            ViewBindings.setActive((ShapeableImageView) this.iconView, bool);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable ids 9, 10 and 7 map to item, active flag and OnSelected; bit 4 triggers no view
        // update in executeBindings because the callback is read on click.
        if (9 == i) {
            this.secondaryView = (DialogFilterDateItem) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else if (10 == i) {
            this.tertiaryView = (Boolean) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (7 == i) {
            this.extraData = (OnSelected) obj;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else {
            // Unknown ids report false so the caller knows this binding does not take that
            // variable.
            return false;
        }
        return true;
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        DialogFilterDateItem dialogFilterDateItem = (DialogFilterDateItem) this.secondaryView;
        OnSelected onSelected = (OnSelected) this.extraData;
        // The item may be null if never set and is passed to onSelect as is; nothing happens when
        // no callback is set.
        if (onSelected != null) {
            onSelected.onSelect(dialogFilterDateItem);
        }
    }
}
