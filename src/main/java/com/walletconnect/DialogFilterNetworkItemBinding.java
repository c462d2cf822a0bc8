/*
 * Data-binding class for one row of the network filter dialog. It binds a network item's icon and
 * name, shows a marker view for the selected flag, and sends clicks on the root layout to an
 * OnSelected listener. setVariable stores each variable, sets a dirty bit and requests a rebind.
 * executeBindings then takes the accumulated bits under the lock and updates only the views whose
 * inputs changed. invalidateAll sets a full-rebind bit, and it is the only place that attaches the
 * click listener.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkItem;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogFilterNetworkItemBinding extends ItemTokenFilterBinding implements OnClickListener.Listener {
    /**
     * Created with id 1; _internalCallbackOnClick ignores the id, so every click through it
     * selects whatever item is bound at that moment.
     */
    public final OnClickListener clickCallback;
    /**
     * Bit 1 marks the listener variable, 2 the network item, 4 the selected flag and 8 a full
     * rebind. Every read or write of this field in the class happens inside synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public DialogFilterNetworkItemBinding(View view) {
        // Maps four views from the layout: index 0 is the root, 1 the icon, 2 the title and 3 the
        // view whose visibility follows the selected flag.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private DialogFilterNetworkItemBinding(View view, Object[] bindings) {
        super(null, view, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2], (ShapeableImageView) bindings[3]);
        // All bits are set at first, but invalidateAll at the end of the constructor overwrites
        // this value with 8.
        this.dirtyFlags = -1L;
        ((ShapeableImageView) this.iconView).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleView.setTag(null);
        ((ShapeableImageView) this.balanceView).setTag(null);
        // Tagging the root view with this binding lets the binding be looked up from the view
        // later.
        view.setTag(R.id.dataBinding, this);
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The item is read at click time from the field set through variable 9, so a click reports
        // the current item, not the one bound when the listener was attached.
        DialogFilterNetworkItem networkItem = (DialogFilterNetworkItem) this.amountView;
        OnSelected onSelected = this.onSelected;
        // With no listener set, the click is ignored.
        if (onSelected != null) {
            onSelected.onSelect(networkItem);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits under the lock means a setVariable call made during this
        // pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DialogFilterNetworkItem networkItem = (DialogFilterNetworkItem) this.amountView;
        Boolean selected = (Boolean) this.item;
        // Mask 10 combines bits 2 and 8, meaning either the item changed or a full rebind was
        // requested. For example, after setVariable(9, item) the flags are 2, and 2 & 10 = 2, so
        // the icon and title update while the click listener is left alone.
        long itemFlags = flags & 10;
        boolean iconMissing = false;
        String iconSource = null;
        StringResource name;
        String iconUrl;
        if (itemFlags != 0) {
            // A null item leaves both the name and the URL null, so the title and image are bound
            // with null values.
            if (networkItem != null) {
                name = networkItem.getName();
                iconUrl = networkItem.getIconUrl();
            } else {
                iconUrl = null;
                name = null;
            }
            iconMissing = iconUrl == null;
            if (itemFlags != 0) {
                flags |= iconMissing ? 32L : 16L;
            }
        } else {
            iconUrl = null;
            name = null;
        }
        // Mask 12 combines bits 4 and 8, so the selection marker updates only on a selected-flag
        // change or a full rebind.
        long selectedFlags = flags & 12;
        long itemChanged = flags & 10;
        if (itemChanged != 0) {
            // A missing icon URL falls back to the placeholder drawable.
            iconSource = iconMissing ? "" : iconUrl;
        }
        if (itemChanged != 0) {
            ShapeableImageView iconView = (ShapeableImageView) this.iconView;
            ImageBindings.loadImage(iconView, R.drawable.ic_all_networks, iconView, iconSource);
            TextBindings.setText(this.titleView, name);
        }
        // Bit 8 is set only by invalidateAll, so the click listener is attached once per full
        // rebind rather than on each variable change.
        if ((flags & 8) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if (selectedFlags != 0) {
            // selected is a boxed Boolean, and it stays null until variable 10 has been set.
            ViewBindings.setVisible((ShapeableImageView) this.balanceView, selected);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable ids are 7 for the listener, 9 for the network item and 10 for the selected
        // flag. Any other id returns false, which tells the caller the variable was not taken.
        if (7 == i) {
            this.onSelected = (OnSelected) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else if (9 == i) {
            this.amountView = (DialogFilterNetworkItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            if (10 != i) {
                return false;
            }
            this.item = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
