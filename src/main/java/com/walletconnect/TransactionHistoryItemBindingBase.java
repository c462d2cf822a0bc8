package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Data-binding base of TransactionHistoryItemBinding (fields and variables of its layout). */
public abstract class TransactionHistoryItemBindingBase extends ViewDataBinding {
    public final ShapeableImageView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView amountView;
    public final MaterialTextView dateView;
    public final MaterialTextView statusView;

    protected TransactionHistoryItemBindingBase(View root, ShapeableImageView titleView, MaterialTextView subtitleView, MaterialTextView amountView, MaterialTextView dateView, MaterialTextView statusView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.statusView = statusView;
    }
}
