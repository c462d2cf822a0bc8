/*
 * Binds a TransactionsHistoryItem.Approve to a row layout. The constructor maps the inflated
 * views. setVariable and setItem store the listeners and item and set dirty bits. executeBindings
 * later copies the icon URL and four text values into the views. A click on the root layout passes
 * the row's transaction to the listeners. All reads and writes of dirtyFlags synchronize on this
 * binding.
 */
package com.walletconnect;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

final public class TransactionApproveBinding extends TransactionApproveBindingBase implements OnClickListener.Listener {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // mapBindings places a view found in this map at the given slot of its result array, so
        // tokenIcon lands in slot 6 of the 7 slots.
        viewIdMap.put(R.id.tokenIcon, 6);
    }

    public final ConstraintLayout rootLayout;
    public final OnClickListener clickCallback;
    /**
     * Pending-change bits: 1 for listeners, 2 for item, 4 for a full rebind. The starting value of
     * -1 has every bit set, until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public TransactionApproveBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 7, null, viewIdMap));
    }

    private TransactionApproveBinding(View rootView, Object[] bindings) {
        super(rootView, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3], null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.value1View.setTag(null);
        this.iconView.setTag(null);
        this.value2View.setTag(null);
        this.value3View.setTag(null);
        this.value4View.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // The source id 1 is handed back to _internalCallbackOnClick, which does not use it.
        clickCallback = new OnClickListener(this,1);
        // Sets the full-rebind bit and schedules the first executeBindings, so the click listener
        // gets attached even if no item is ever set.
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long dirty;
        String tokenIconUrl = null;
        StringResource txStatus = null,txType = null,txWorth = null, txAction = null;
        boolean showBalance = false;
        TransactionsHistoryItem.Approve item;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        item = this.item;

        // Mask 6 covers the item bit (2) and the full bit (4). After only setVariable(13, ...),
        // dirty is 1 and 1 & 6 is 0, so no view changes; listeners are read only at click time.
        if ((6 & dirty) != 0) {
            if (item != null) {
                showBalance = item.getShowBalance();
                HistoryTransaction.Approve transactionItem = item.getItem();
                if (transactionItem != null) {
                    tokenIconUrl = transactionItem.getIconUrl();
                    txAction = transactionItem.getValue2(showBalance);
                    txWorth = transactionItem.getValue4(showBalance);
                    txStatus = transactionItem.getValue1();
                    txType = transactionItem.getValue3();
                }
            }
        }
        if ((4 & dirty) != 0) {
            // Attached only on a full pass. The callback reads item and listeners when clicked, so
            // later changes to either need no re-attach.
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        // All five views are written even when item or its inner transaction is null, in which
        // case the initial null values are passed.
        if ((dirty & 6) != 0) {
            TextBindings.setText(this.value1View, txStatus);
            ImageBindings.loadImage(this.iconView, tokenIconUrl, null);
            TextBindings.setText(this.value2View, txAction);
            TextBindings.setText(this.value3View, txType);
            TextBindings.setText(this.value4View, txWorth);
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including only the listeners bit, counts as pending.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. Bit 4 alone passes both the 6 mask and the 4
            // mask in executeBindings, so it refreshes every view and the click listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object arg2, int arg1) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int publicSourceId, View arg0) {
        // Item and listeners are read at click time, and nothing happens if either is null.
        TransactionsHistoryItem.Approve item = this.item;
        TransactionsHistoryListeners listener = this.listeners;
        if (listener != null && item != null) {
            listener.clickTransaction(item.getItem());
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Id 13 stores the listeners and id 9 the item. Any other id leaves state untouched and
        // returns false, which tells the caller this binding has no such variable.
        if (13 == variableId) {
            this.listeners = (TransactionsHistoryListeners) variableValue;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(13);

            requestRebind();
        } else if (9 != variableId) {
            variableSet = false;
        } else {
            setItem((TransactionsHistoryItem.Approve) variableValue);
        }
        return variableSet;
    }

    @Override
    public final void setItem(TransactionsHistoryItem.Approve item) {
        // Bit 2 makes the next executeBindings re-read the item and rewrite all five views.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        requestRebind();

    }

}
