/*
 * Binds one token row of a filter dialog. setVariable stores the listener, item or selected flag
 * and sets a dirty bit; executeBindings later pushes only the dirty parts into the icon,
 * placeholder, name and check views; a click on the row hands the current item to the current
 * listener. The bits are 1 for the listener, 2 for the item, 4 for the selected flag and 8 for a
 * full refresh, and dirtyFlags is read and cleared under the object's lock.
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
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenItem;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogFilterTokenItemBinding extends ViewDataBindingBase4 implements OnClickListener.Listener {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final OnClickListener clickCallback;
    public long dirtyFlags = -1L;

    static {
        // Only the barrier is found by id; mapBindings puts it in slot 5 of the six-slot array the
        // constructor unpacks.
        viewIdMap.put(R.id.icons, 5);
    }

    public DialogFilterTokenItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
    }

    private DialogFilterTokenItemBinding(View root, Object[] bindings) {
        super(null, root, (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[2], (Barrier) bindings[5],
                (MaterialTextView) bindings[3], (ShapeableImageView) bindings[4]);
        this.iconView.setTag(null);
        ((ShapeableImageView) this.placeholderView).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        ((ShapeableImageView) this.selectedView).setTag(null);
        // Tags the root with this binding so it can be recovered from the view.
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new OnClickListener(this, 1);
        // Starts with only the full-refresh bit set, so the first executeBindings applies every
        // view and installs the click listener.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean noIcon;
        String iconUrl;
        StringResource name;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DialogFilterTokenItem tokenItem = (DialogFilterTokenItem)this.item;
        Boolean selected = (Boolean)this.selected;
        // Bit 2 or 8 means the item changed. For example, after setVariable(9, x) the flags are 2:
        // 2 & 10 = 2 refreshes the row text and images, while 2 & 12 = 0 leaves the selected
        // marker alone.
        long itemFlags = dirtyFlags & 10;
        boolean hasIcon = false;
        if(itemFlags == 0L) {
            name = null;
            iconUrl = null;
            noIcon = false;
        }
        else {
            if(tokenItem == null) {
                name = null;
                iconUrl = null;
            }
            else {
                name = tokenItem.getName();
                iconUrl = tokenItem.getIconUrl();
            }
            // A null item also leaves iconUrl null, so an empty row shows the placeholder and
            // hides the icon.
            noIcon = iconUrl == null;
            if(iconUrl != null) {
                hasIcon = true;
            }
        }
        long selectedFlags = dirtyFlags & 12;
        if(itemFlags != 0L) {
            ViewBindings.setVisible(this.iconView, hasIcon);
            ImageBindings.loadImage(this.iconView, iconUrl, null);
            ViewBindings.setVisible((ShapeableImageView) this.placeholderView, noIcon);
            TextBindings.setText(this.nameView, name);
        }
        // The listener is installed only on a full refresh, since the same callback object serves
        // for the binding's whole lifetime.
        if((dirtyFlags & 8) != 0L) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if(selectedFlags != 0L) {
            ViewBindings.setVisible((ShapeableImageView) this.selectedView, selected);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads item and onSelected at click time, so changing the listener needs no rebinding;
        // with no listener set the click is ignored, and sourceId is not consulted.
        DialogFilterTokenItem tokenItem = (DialogFilterTokenItem)this.item;
        OnSelected onSelected = this.onSelected;
        if(onSelected != null) {
            onSelected.onSelect(tokenItem);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 7, 9 and 10 are the listener, the item and the selected flag; any other id returns
        // false so the caller knows it was not handled.
        if(7 == variableId) {
            this.onSelected = (OnSelected)variable;
            synchronized(this) {
                // Bit 1 causes no view work in executeBindings, but it still makes
                // hasPendingBindings report true.
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(7);
            this.requestRebind();
            return true;
        }
        if(9 == variableId) {
            this.item = (DialogFilterTokenItem)variable;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(9);
            this.requestRebind();
            return true;
        }
        if(10 != variableId) {
            return false;
        }
        this.selected = (Boolean)variable;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
        return true;
    }
}
