/*
 * Binds one token row of a balance list. setVariable stores the listener, item or selected flag,
 * sets a dirty bit for it and requests a rebind. executeBindings then reads and clears those bits
 * under the object lock and writes only the affected views. Bit 1 is the listener, 2 the item, 4
 * the selected flag and 8 the one-time setup from invalidateAll. A click on the row goes through
 * the generated OnClickListener into _internalCallbackOnClick, which hands the current item to the
 * OnSelected listener.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class BalanceTokenItemBinding2 extends ItemBindingBase implements OnClickListener.Listener {

    public final ConstraintLayout rootLayout;
    public final OnClickListener itemClickListener;
    /**
     * Every bit starts set; the constructor's call to invalidateAll replaces this with 8.
     */
    public long dirtyFlags = -1;

    public BalanceTokenItemBinding2(View view) {
        // mapBindings collects the row's 5 tagged views into an array indexed 0 to 4, and the
        // private constructor casts them by position.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private BalanceTokenItemBinding2(View view, Object[] bindings) {
        super(null, view,
                (ShapeableImageView) bindings[1],
                (MaterialTextView) bindings[2],
                (ShapeableImageView) bindings[4],
                (MaterialTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Views found by their binding tags have those tags cleared once mapped, and the root is
        // then tagged with this binding under R.id.dataBinding.
        this.rootLayout.setTag(null);
        ((ShapeableImageView) this.iconImage).setTag(null);
        this.nameText.setTag(null);
        ((ShapeableImageView) this.selectedImage).setTag(null);
        this.symbolText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 is passed back as the first argument of _internalCallbackOnClick, which ignores it
        // because the row has only one clickable view.
        this.itemClickListener = new OnClickListener(this, 1);
        // Leaves only bit 8 set, so the first bind attaches the click listener and writes the
        // texts and icon even before an item is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String imageUrl;
        Boolean selected;
        String symbol;
        String name;
        // Snapshotting and clearing under the lock means a bit set by setVariable after this point
        // is kept and handled by the next rebind.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BalanceTokenEntity balanceTokenEntity = (BalanceTokenEntity) this.item;
        selected = (Boolean) this.selected;
        // Mask 10 covers item bit 2 and setup bit 8. Example: flags 8 with no item writes null
        // texts and a null image URL, while flags 4 gives 0 and leaves the texts untouched.
        long tokenFlags = 10 & flags;
        if (tokenFlags != 0 && balanceTokenEntity != null) {
            name = balanceTokenEntity.getName();
            imageUrl = balanceTokenEntity.getImageUrl();
            symbol = balanceTokenEntity.getSymbol();
        } else {
            symbol = null;
            name = null;
            imageUrl = null;
        }
        // Mask 12 covers selected bit 4 and setup bit 8.
        long selectedFlags = flags & 12;
        // The listener is attached only during setup; setting a new listener (bit 1) needs no view
        // update because the click callback reads this.listener when the click happens.
        if ((flags & 8) != 0) {
            this.rootLayout.setOnClickListener(this.itemClickListener);
        }
        if (tokenFlags != 0) {
            ImageBindings.loadImage((ShapeableImageView) this.iconImage, imageUrl, null);
            TextBindings.setText(this.nameText, name);
            TextBindings.setText(this.symbolText, symbol);
        }
        if (selectedFlags != 0) {
            ViewBindings.setVisible((ShapeableImageView) this.selectedImage, selected);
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

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    /**
     * Item and listener are read at click time, so the latest values from setVariable are used; a
     * null item is still passed to the listener.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        BalanceTokenEntity balanceTokenEntity = (BalanceTokenEntity) this.item;
        OnSelected onSelected = (OnSelected) this.listener;
        if (onSelected != null) {
            onSelected.onSelect(balanceTokenEntity);
        }
    }

    /**
     * Variable ids 7, 9 and 10 are the listener, item and selected flag; any other id returns
     * false, so the caller can tell this binding does not hold it.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (7 == i) {
            this.listener = (OnSelected) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else if (9 == i) {
            this.item = (BalanceTokenEntity) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else if (10 != i) {
            return false;
        } else {
            this.selected = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        return true;
    }
}
