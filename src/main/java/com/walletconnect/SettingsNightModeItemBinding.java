/*
 * Binds one row of the night mode choice list. The label text comes from the item, the icon's
 * visibility follows the selected flag, and a click on the row hands the item to the OnSelected
 * callback. The base-class fields secondaryView, tertiaryView and extraData hold the item, the
 * flag and the callback. Each setter stores its value, sets a dirty bit and requests a rebind, and
 * executeBindings updates only the views whose bits are set.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class SettingsNightModeItemBinding extends ImageTextBinding implements OnClickListener.Listener {
    public final ConstraintLayout container;
    public final OnClickListener containerClickListener;
    /**
     * Bits: 1 is the item, 2 the selected flag, 4 the callback and 8 a full invalidate. The value
     * -1 marks everything dirty until invalidateAll narrows it to 8.
     */
    public long dirtyFlags;

    public SettingsNightModeItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    // Views are mapped once and then handed to the base class.
    private SettingsNightModeItemBinding(View root, Object[] bindings) {
        super(null, root, (ShapeableImageView) bindings[2], (MaterialTextView) bindings[1]);
        this.dirtyFlags = -1;
        ((ShapeableImageView) this.iconView).setTag(null);
        // bindings[0] is the row's ConstraintLayout, kept here because it receives the click
        // listener.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.container = constraintLayout;
        constraintLayout.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once. Its id 1 is not checked in _internalCallbackOnClick, since the row is the
        // only clickable view.
        this.containerClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsNightModeItem settingsNightModeItem = (SettingsNightModeItem) this.secondaryView;
        Boolean selected = (Boolean) this.tertiaryView;
        // Mask 9 is the item (1) or a full invalidate (8). For example, flags of 2 alone give
        // itemDirty 0 and leave the label untouched.
        long itemDirty = 9 & dirtyFlags;
        // Text is read only when the label will be updated, and it is null for a null item.
        StringResource stringResource = itemDirty != 0 && settingsNightModeItem != null ? settingsNightModeItem.getValue() : null;
        if ((dirtyFlags & 10) != 0) {
            // Mask 10 is the selected flag (2) or a full invalidate (8). The Boolean is passed as
            // is, so a null flag reaches setVisible.
            ViewBindings.setVisible((ShapeableImageView) this.iconView, selected);
        }
        if ((dirtyFlags & 8) != 0) {
            // Attached only on a full invalidate. The listener reads the item and the callback
            // when clicked, so bit 4 needs no view work.
            this.container.setOnClickListener(this.containerClickListener);
        }
        if (itemDirty != 0) {
            TextBindings.setText(this.labelText, stringResource);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the current fields when the click happens. With no callback the click is ignored,
        // while a null item is still passed on.
        SettingsNightModeItem settingsNightModeItem = (SettingsNightModeItem) this.secondaryView;
        OnSelected onSelected = (OnSelected) this.extraData;
        if (onSelected != null) {
            onSelected.onSelect(settingsNightModeItem);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 9, 10 and 7 select the item, the selected flag and the callback. Any other id
        // returns false without touching state.
        if (9 == variableId) {
            this.secondaryView = (SettingsNightModeItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else if (10 == variableId) {
            this.tertiaryView = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (7 != variableId) {
            return false;
        } else {
            this.extraData = (OnSelected) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        return true;
    }
}
