/*
 * Base for the transaction header row's binding: it stores the five views it receives and a header
 * field for the row's data.
 */
package com.walletconnect;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;

/** Data-binding base of TransactionItemBinding (the send header row: amount, its USD value, token and direction). */
public abstract class AbstractTransactionItemBinding extends ViewDataBinding {
    public final MaterialTextView amountText;
    public final MaterialTextView amountUsdText;
    public final ConstraintLayout container;
    public final ShapeableImageView tokenImage;
    public final ShapeableImageView directionImage;
    /**
     * This is a plain field; this class neither reads nor watches it.
     */
    public TransactionItem.Header header;

    /**
     * The two text views share a type, as do the two images, so swapped arguments compile but bind
     * the wrong view.
     */
    protected AbstractTransactionItemBinding(Object bindingComponent, View root, MaterialTextView amountText, MaterialTextView amountUsdText,
                                             ConstraintLayout container, ShapeableImageView tokenImage, ShapeableImageView directionImage) {
        // 0 means this binding watches no observable fields through the base class.
        super(bindingComponent, root, 0);
        this.amountText = amountText;
        this.amountUsdText = amountUsdText;
        this.container = container;
        this.tokenImage = tokenImage;
        this.directionImage = directionImage;
    }
}
