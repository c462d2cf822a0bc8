/*
 * Data-binding class for one pay-token row: it shows the token's icon and symbol and sends clicks
 * to an OnSelected listener. Variable 9 stores the PayTokenEntity in extraObjectOne, and variable
 * 7 stores the listener in extraObjectTwo; each sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then updates the views.
 * invalidateAll's bit 4 is the only path that attaches the click listener.
 */
package com.walletconnect;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.pay.PayTokenEntity;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PayTokenItemBinding extends PayLayoutItemBinding implements OnClickListener.Listener {
    public final OnClickListener clickCallback;
    /**
     * Bit 1 marks the token, 2 the listener and 4 a full rebind.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public PayTokenItemBinding(View view) {
        // Maps three views: index 0 is the root, 1 the icon and 2 the symbol label.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private PayTokenItemBinding(View view, Object[] bindings) {
        super(null, view, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ((ShapeableImageView) this.viewRoot).setTag(null);
        this.textViewLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The token and listener are read at click time, so a listener set after the last rebind
        // is still used.
        PayTokenEntity payTokenEntity = (PayTokenEntity) this.extraObjectOne;
        OnSelected onSelected = (OnSelected) this.extraObjectTwo;
        if (onSelected != null) {
            onSelected.onSelect(payTokenEntity);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String symbol;
        String icon;
        // Taking and clearing the bits under the lock keeps changes made during this pass for the
        // next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayTokenEntity payTokenEntity = (PayTokenEntity) this.extraObjectOne;
        // Mask 5 combines bits 1 and 4. For example, setVariable(9) gives flags 1, and 1 & 5 = 1,
        // so the icon and label update. setVariable(7) gives flags 2, and 2 & 5 = 0, so no view
        // changes, because the listener is read on click.
        long tokenFlags = flags & 5;
        // With no relevant bit or a null token, the icon and label are bound with null values.
        if (tokenFlags == 0 || payTokenEntity == null) {
            symbol = null;
            icon = null;
        } else {
            symbol = payTokenEntity.getSymbol();
            icon = payTokenEntity.getIcon();
        }
        if ((flags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if (tokenFlags != 0) {
            ShapeableImageView iconView = (ShapeableImageView) this.viewRoot;
            ImageBindings.loadImage(iconView, R.drawable.ic_all_networks, iconView, icon);
            TextBindings.setText(this.textViewLabel, symbol);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 9 and 7 are accepted; any other id returns false.
        if (9 == i) {
            this.extraObjectOne = (PayTokenEntity) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            if (7 != i) {
                return false;
            }
            this.extraObjectTwo = (OnSelected) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
