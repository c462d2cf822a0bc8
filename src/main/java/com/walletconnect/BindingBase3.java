/*
 * Holds the views of a swap row in transaction history: three icons, the third for the operation,
 * and four value texts. It also holds the row's swap item and the history listeners its taps go
 * to.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;

/** Data-binding base of TransactionHistoryItemBinding2 (fields and variables of its layout). */
public abstract class BindingBase3 extends ViewDataBinding {
    public final ShapeableImageView firstIconView;
    public final ShapeableImageView secondIconView;
    public final ShapeableImageView operationIconView;
    public final MaterialTextView firstValueView;
    public final MaterialTextView secondValueView;
    public final MaterialTextView thirdValueView;
    public final MaterialTextView fourthValueView;
    public TransactionsHistoryListeners listeners;
    /**
     * Null after construction, since the constructor stores only views; it gets a value only
     * through a subclass.
     */
    public TransactionsHistoryItem.Swap item;

    /**
     * Subclasses supply this setter, which is how a swap item reaches the row.
     */
    public abstract void setSwapItem(TransactionsHistoryItem.Swap item);

    /**
     * Root comes first and bindingComponent last, unlike the base class, which receives them in
     * its own order.
     */
    protected BindingBase3(View root, ShapeableImageView firstIconView, ShapeableImageView secondIconView, ShapeableImageView operationIconView, MaterialTextView firstValueView, MaterialTextView secondValueView, MaterialTextView thirdValueView, MaterialTextView fourthValueView, Object bindingComponent) {
        // 0 means this row's layout has no observable fields for the base class to watch.
        super(bindingComponent, root, 0);
        this.firstIconView = firstIconView;
        this.secondIconView = secondIconView;
        this.operationIconView = operationIconView;
        this.firstValueView = firstValueView;
        this.secondValueView = secondValueView;
        this.thirdValueView = thirdValueView;
        this.fourthValueView = fourthValueView;
    }
}
