/*
 * Holds the five text views of one history row: the amount, title, subtitle, date and status. It
 * also holds two variables, the row's TransactionsHistoryItem.Out data and its listeners. Views
 * are fixed at construction, and the variables stay null until assigned.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Data-binding base of TransactionHistoryItemBinding (fields and variables of its layout). */
public abstract class TransactionHistoryItemBindingBase extends ViewDataBinding {
    public final MaterialTextView amountView;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView dateView;
    public final MaterialTextView statusView;
    public TransactionsHistoryItem.Out data;
    public TransactionsHistoryListeners listeners;

    /**
     * The method is abstract, so a concrete subclass decides how an item reaches the data field
     * and the views.
     */
    public abstract void setItem(TransactionsHistoryItem.Out item);

    /**
     * Here bindingComponent is the last parameter, yet it goes first to ViewDataBinding, with a
     * local field count of 0.
     */
    protected TransactionHistoryItemBindingBase(View root, MaterialTextView amountView, MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView dateView, MaterialTextView statusView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.amountView = amountView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.statusView = statusView;
    }
}
