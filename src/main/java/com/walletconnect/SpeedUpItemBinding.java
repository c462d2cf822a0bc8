/*
 * Holds a speed-up history row's title, suggestion, amount and icon views, fixed at construction,
 * plus listener and item variables that stay null until assigned.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;

/** Data-binding base of TransactionHistorySpeedUpBinding (fields and variables of its layout). */
public abstract class SpeedUpItemBinding extends ViewDataBinding {
    public final MaterialTextView titleText;
    public final MaterialTextView suggestionText;
    public final MaterialTextView amountText;
    public final ShapeableImageView iconView;
    public TransactionsHistoryListeners mListeners;
    /**
     * Typed to TransactionsHistoryItem.SpeedUp, so this row binds only that item type.
     */
    public TransactionsHistoryItem.SpeedUp mItem;

    /**
     * Abstract: the subclass decides how the item reaches the views, whereas the payroll company
     * rows forward theirs through setVariable(9, item).
     */
    public abstract void setItem(TransactionsHistoryItem.SpeedUp item);

    protected SpeedUpItemBinding(Object bindingComponent, View root, MaterialTextView titleText, MaterialTextView suggestionText, MaterialTextView amountText, ShapeableImageView iconView) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.suggestionText = suggestionText;
        this.amountText = amountText;
        this.iconView = iconView;
    }
}
