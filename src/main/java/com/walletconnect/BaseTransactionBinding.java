/*
 * Holds the views of a swap transaction header. Each side, from and to, has a token icon, name,
 * amount and USD amount. The swap data the layout shows is kept in headerSwap.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;

/** Data-binding base of TransactionSwapItemBinding (fields and variables of its layout). */
public abstract class BaseTransactionBinding extends ViewDataBinding {
    public final MaterialTextView fromTokenAmountView;
    public final MaterialTextView fromTokenAmountUsdView;
    public final MaterialTextView fromTokenNameView;
    public final ShapeableImageView fromTokenIconView;
    public final ShapeableImageView toTokenIconView;
    public final MaterialTextView toTokenAmountView;
    public final MaterialTextView toTokenAmountUsdView;
    public final MaterialTextView toTokenNameView;
    /**
     * Null after construction; the constructor only stores views.
     */
    public TransactionItem.HeaderSwap headerSwap;

    /**
     * Arguments list the from-side texts before its icon, then the to-side icon before its texts;
     * each is stored in the field of the same name.
     */
    protected BaseTransactionBinding(Object bindingComponent, View root, MaterialTextView fromTokenAmountView, MaterialTextView fromTokenAmountUsdView, MaterialTextView fromTokenNameView, ShapeableImageView fromTokenIconView, ShapeableImageView toTokenIconView, MaterialTextView toTokenAmountView, MaterialTextView toTokenAmountUsdView, MaterialTextView toTokenNameView) {
        // 0 means this layout has no observable fields for the base class to watch.
        super(bindingComponent, root, 0);
        this.fromTokenAmountView = fromTokenAmountView;
        this.fromTokenAmountUsdView = fromTokenAmountUsdView;
        this.fromTokenNameView = fromTokenNameView;
        this.fromTokenIconView = fromTokenIconView;
        this.toTokenIconView = toTokenIconView;
        this.toTokenAmountView = toTokenAmountView;
        this.toTokenAmountUsdView = toTokenAmountUsdView;
        this.toTokenNameView = toTokenNameView;
    }
}
