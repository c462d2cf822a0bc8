/*
 * Puts a transaction's creation time into the row's single text view. setVariable(9) stores the
 * TransactionItem.CreateTime, sets bit 1 and calls requestRebind. executeBindings then writes the
 * item's value when bit 1 or the full-rebind bit 2 is set.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;

/**
 * Binding of layout/item_transaction_details_create_time (the creation time row of the transaction screens), whose
 * root is its text view; DataBinderMapperImpl builds it. Variable 9 is the row (TransactionItem.CreateTime).
 */
public final class ItemTransactionDetailsCreateTimeBinding extends ViewDataBinding {
    // bits: 1 item, 2 full rebind
    public long dirtyFlags;
    public final MaterialTextView textView;
    public TransactionItem.CreateTime item;

    public ItemTransactionDetailsCreateTimeBinding(Object bindingComponent, View root, MaterialTextView textView) {
        super(bindingComponent, root, 0);
        // The constructor does not call invalidateAll, and dirtyFlags starts at 0, so nothing is
        // bound until invalidateAll or setVariable runs.
        this.textView = textView;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (9 == variableId) {
            // A variable of any other non-null type throws ClassCastException here.
            this.item = (TransactionItem.CreateTime) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a changed value shows only after setVariable or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Read and clear under the lock, so an item set during binding schedules another pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Mask 3 covers bits 1 and 2; a null item passes null to setText.
        if ((dirty & 3L) != 0) {
            TextBindings.setText(this.textView, item != null ? item.getValue() : null);
        }
    }
}
