/*
 * Data binding for a swap row in a transaction list. It shows amount, USD amount, name and icon
 * for both the source and target token of a TransactionItem.HeaderSwap. setVariable stores the
 * header and sets a dirty bit. executeBindings reads all eight values in one pass when that bit or
 * the full-invalidate bit is set, and writes them into the views inherited from
 * BaseTransactionBinding. The dirtyFlags field is guarded by the object's lock.
 */
package com.walletconnect;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionSwapItemBinding extends BaseTransactionBinding {
    /**
     * Views that have ids but no bound values: the layout's centerVertical and iconActionMany go
     * to slots 9 and 10 of the mapped view array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new headerSwap and bit 2 a full invalidation; zero means no rebind is pending.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.centerVertical, 9);
        sViewsWithIds.put(R.id.iconActionMany, 10);
    }

    public TransactionSwapItemBinding(View view) {
        // Eleven views are mapped in total: slots 0 to 8 are bound or tagged, and 9 and 10 come
        // from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 9 is the only one this binding accepts; others return false.
        if (9 != i) {
            return false;
        }
        this.headerSwap = (TransactionItem.HeaderSwap) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
        return true;
    }

    private TransactionSwapItemBinding(View view, Object[] objArr) {
        // Slot order fixes which view is which: 3 and 4 are the source amount and USD amount, 2
        // the source name, 1 and 5 the two icons, 7 and 8 the target amounts, and 6 the target
        // name.
        super(null, view, (MaterialTextView) objArr[3], (MaterialTextView) objArr[4], (MaterialTextView) objArr[2], (ShapeableImageView) objArr[1], (ShapeableImageView) objArr[5], (MaterialTextView) objArr[7], (MaterialTextView) objArr[8], (MaterialTextView) objArr[6]);
        this.dirtyFlags = -1L;
        Space space = (Space) objArr[9];
        ShapeableImageView shapeableImageView = (ShapeableImageView) objArr[10];
        this.fromTokenAmountView.setTag(null);
        this.fromTokenAmountUsdView.setTag(null);
        this.fromTokenNameView.setTag(null);
        this.fromTokenIconView.setTag(null);
        this.toTokenIconView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.toTokenAmountView.setTag(null);
        this.toTokenAmountUsdView.setTag(null);
        this.toTokenNameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The constructor's -1 is replaced here with 2, so the first pass rebinds everything.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        StringResource toTokenAmount;
        StringResource fromTokenName;
        StringResource toTokenAmountUsd;
        String fromTokenIcon;
        StringResource fromTokenAmount;
        StringResource fromTokenAmountUsd;
        StringResource toTokenName;
        String toTokenIcon;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Copy and clear under the lock so bits set during this pass are kept for the next
            // one.
            this.dirtyFlags = 0L;
        }
        TransactionItem.HeaderSwap headerSwap = this.headerSwap;
        // Mask 3 is bit 1 or bit 2. A null header with either bit set takes the else branch, so
        // every view is cleared to null rather than left with old values.
        if ((flags & 3) != 0 && headerSwap != null) {
            toTokenAmount = headerSwap.getToTokenAmount();
            fromTokenName = headerSwap.getFromTokenName();
            toTokenAmountUsd = headerSwap.getToTokenAmountUsd();
            fromTokenIcon = headerSwap.getFromTokenIcon();
            fromTokenAmount = headerSwap.getFromTokenAmount();
            fromTokenAmountUsd = headerSwap.getFromTokenAmountUsd();
            toTokenName = headerSwap.getToTokenName();
            toTokenIcon = headerSwap.getToTokenIcon();
        } else {
            toTokenAmount = null;
            fromTokenName = null;
            toTokenAmountUsd = null;
            fromTokenIcon = null;
            fromTokenAmount = null;
            fromTokenAmountUsd = null;
            toTokenName = null;
            toTokenIcon = null;
        }
        if ((flags & 3) != 0) {
            TextBindings.setText(this.fromTokenAmountView, fromTokenAmount);
            TextBindings.setText(this.fromTokenAmountUsdView, fromTokenAmountUsd);
            TextBindings.setText(this.fromTokenNameView, fromTokenName);
            ImageBindings.loadImage(this.fromTokenIconView, fromTokenIcon, null);
            ShapeableImageView toTokenIconView = this.toTokenIconView;
            // Unlike the source icon, the target icon uses the loadImage form that also takes the
            // ic_all_networks drawable and the view a second time.
            ImageBindings.loadImage(toTokenIconView, R.drawable.ic_all_networks, toTokenIconView, toTokenIcon);
            TextBindings.setText(this.toTokenAmountView, toTokenAmount);
            TextBindings.setText(this.toTokenAmountUsdView, toTokenAmountUsd);
            TextBindings.setText(this.toTokenNameView, toTokenName);
        }
    }
}
