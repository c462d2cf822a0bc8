/*
 * Data binding for a token row that shows an image and a name label from a BalanceTokenEntity. A
 * tap on the root layout hands that entity to an OnSelected callback. setVariable stores the two
 * bound values and marks dirty bits, and executeBindings later pushes only the parts whose bits
 * are set. The dirtyFlags field is read and written under the object's own lock, so updates from
 * other threads and the rebind pass do not lose bits.
 */
package com.walletconnect;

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

public final class BalanceTokenItemBinding extends BaseBinding2 implements OnClickListener.Listener {
    public final OnClickListener clickListener;
    /**
     * Bit 1 marks a new token entity, bit 2 marks a new OnSelected, and bit 4 marks a full
     * invalidation; zero means nothing is pending.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public BalanceTokenItemBinding(View view) {
        // The layout has three bound views: the root at slot 0, the image at slot 1 and the label
        // at slot 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 9 is the token entity and id 7 is the selection callback; any other id is
        // refused with false so the caller knows it was not handled.
        if (9 == i) {
            this.extraObjectOne = (BalanceTokenEntity) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(9);
            requestRebind();
            return true;
        } else if (7 != i) {
            return false;
        } else {
            this.extraObjectTwo = (OnSelected) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        }
    }

    private BalanceTokenItemBinding(View view, Object[] objArr) {
        super(null, view, (ShapeableImageView) objArr[1], (MaterialTextView) objArr[2]);
        // The -1 start value is replaced by 4 in invalidateAll at the end of this constructor, so
        // the first rebind does a full pass.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ((ShapeableImageView) this.viewRoot).setTag(null);
        this.textViewLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 is the value passed back to _internalCallbackOnClick; this binding has only one
        // clickable view, so that method ignores the id.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The entity and callback are read when the tap happens, not when bindings run, so a
        // callback set after the last rebind is still used; with no callback the tap does nothing.
        BalanceTokenEntity balanceTokenEntity = (BalanceTokenEntity) this.extraObjectOne;
        OnSelected onSelected = (OnSelected) this.extraObjectTwo;
        if (onSelected != null) {
            onSelected.onSelect(balanceTokenEntity);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String imageUrl;
        long flags;
        synchronized (this) {
            // Copy and clear the flags under the lock so any bit set while views are updated is
            // kept for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BalanceTokenEntity balanceTokenEntity = (BalanceTokenEntity) this.extraObjectOne;
        String name = null;
        // Mask 5 is bit 1 or bit 4; for example, flags 2 (only the callback changed) skips the
        // image and text, since the callback is only read on click.
        if ((flags & 5) != 0 && balanceTokenEntity != null) {
            String tokenImageUrl = balanceTokenEntity.getImageUrl();
            name = balanceTokenEntity.getName();
            imageUrl = tokenImageUrl;
        } else {
            imageUrl = null;
        }
        if ((flags & 4) != 0) {
            // The click listener only needs attaching once, on a full invalidation.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((5 & flags) != 0) {
            ImageBindings.loadImage((ShapeableImageView) this.viewRoot, imageUrl, null);
            TextBindings.setText(this.textViewLabel, name);
        }
    }
}
