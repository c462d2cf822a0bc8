/*
 * Holds the approve row's icon and four text views for data binding, with the listeners and the
 * Approve item that the layout's expressions read; a subclass supplies the views and implements
 * setItem.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;

/** Data-binding base of TransactionApproveBinding (fields and variables of its layout). */
public abstract class TransactionApproveBindingBase extends ViewDataBinding {
    public final ShapeableImageView iconView;
    public final MaterialTextView value1View;
    public final MaterialTextView value2View;
    public final MaterialTextView value3View;
    public final MaterialTextView value4View;
    /**
     * Neither variable is set by the constructor; both stay null until they are assigned, the item
     * through setItem.
     */
    public TransactionsHistoryListeners listeners;
    public TransactionsHistoryItem.Approve item;

    public abstract void setItem(TransactionsHistoryItem.Approve item);

    protected TransactionApproveBindingBase(View root, ShapeableImageView iconView, MaterialTextView value1View, MaterialTextView value2View, MaterialTextView value3View, MaterialTextView value4View, Object bindingComponent) {
        // A local field count of zero means this binding allocates no observable slots, unlike
        // TokenAddBindingBase; in this constructor the root comes first among the arguments.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.value1View = value1View;
        this.value2View = value2View;
        this.value3View = value3View;
        this.value4View = value4View;
    }
}
