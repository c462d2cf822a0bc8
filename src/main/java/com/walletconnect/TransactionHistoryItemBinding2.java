/*
 * Data binding for one swap row in the transaction history list. It copies the values, token icons
 * and operation icon of a TransactionsHistoryItem.Swap into mapped views and forwards row clicks
 * to the listeners. Setters record which inputs changed in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those flags under the instance lock and updates only the
 * views they cover. Bit 1 tracks listeners, bit 2 the item, and bit 4 the one-time full pass.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionHistoryItemBinding2 extends BindingBase3 implements OnClickListener.Listener {
    public final OnClickListener rootClickListener;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public TransactionHistoryItemBinding2(View view) {
        // mapBindings collects 8 views from the inflated layout by binding index; slot 0 is the
        // root ConstraintLayout.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, null));
    }

    private TransactionHistoryItemBinding2(View view, Object[] boundViews) {
        // Slots 1 to 7 are handed to the base class in the order its constructor expects. Changing
        // an index would bind the wrong view to a field.
        super(view, (ShapeableImageView) boundViews[2], (ShapeableImageView) boundViews[3], (ShapeableImageView) boundViews[1], (MaterialTextView) boundViews[6], (MaterialTextView) boundViews[4], (MaterialTextView) boundViews[7], (MaterialTextView) boundViews[5], null);
        // Starting at -1 marks every bit dirty until invalidateAll below replaces the flags with
        // 4.
        this.dirtyFlags = -1;
        // Clearing the tags removes the layout's binding markers from each bound view.
        this.firstIconView.setTag(null);
        this.secondIconView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.firstValueView.setTag(null);
        this.operationIconView.setTag(null);
        this.secondValueView.setTag(null);
        this.thirdValueView.setTag(null);
        this.fourthValueView.setTag(null);
        // Storing this binding under R.id.dataBinding on the root view lets the binding be found
        // later from that view.
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is passed back to _internalCallbackOnClick. Only one listener exists, so
        // that method ignores the id.
        this.rootClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Both fields are read at click time, so values set after the last bind still take effect.
        // The click is dropped if either value is null.
        TransactionsHistoryItem.Swap swap = this.item;
        TransactionsHistoryListeners transactionsHistoryListeners = this.listeners;
        if (transactionsHistoryListeners != null && swap != null) {
            transactionsHistoryListeners.clickTransaction(swap.getItem());
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        StringResource value1;
        StringResource value2;
        StringResource value3;
        StringResource value4;
        String iconUrl1;
        String iconUrl2;
        Integer operationIcon;
        // The flags are read and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionsHistoryItem.Swap swap = this.item;
        boolean hasOperationIcon = false;
        // Mask 6 covers item changes (2) and the initial pass (4). A change to listeners alone (1)
        // skips every view update.
        if ((dirty & 6) != 0) {
            boolean showBalance = false;
            HistoryTransaction.Swap historyItem = null;
            // A null item leaves showBalance false and every value null, which clears the views.
            if (swap != null) {
                showBalance = swap.getShowBalance();
                historyItem = swap.getItem();
            }
            if (historyItem != null) {
                value1 = historyItem.getValue1();
                value3 = historyItem.getValue3();
                // showBalance is forwarded only to getValue2 and getValue4.
                value2 = historyItem.getValue2(showBalance);
                value4 = historyItem.getValue4(showBalance);
                iconUrl1 = historyItem.getIconUrl1();
                iconUrl2 = historyItem.getIconUrl2();
                operationIcon = historyItem.getOperationIcon();
            } else {
                value3 = null;
                value2 = null;
                iconUrl1 = null;
                iconUrl2 = null;
                operationIcon = null;
                value4 = null;
                value1 = null;
            }
            // The same flag is passed to setGone for both token icons and to setVisible for the
            // operation icon, so the two groups toggle in opposite directions.
            hasOperationIcon = operationIcon != null;
        } else {
            value3 = null;
            value2 = null;
            iconUrl1 = null;
            iconUrl2 = null;
            operationIcon = null;
            value4 = null;
            value1 = null;
        }
        if ((dirty & 6) != 0) {
            ViewBindings.setGone(this.firstIconView, hasOperationIcon);
            ImageBindings.loadImage(this.firstIconView, iconUrl1, null);
            ViewBindings.setGone(this.secondIconView, hasOperationIcon);
            ImageBindings.loadImage(this.secondIconView, iconUrl2, null);
            TextBindings.setText(this.firstValueView, value1);
            ViewBindings.setVisible(this.operationIconView, hasOperationIcon);
            ImageBindings.setImage(this.operationIconView, operationIcon);
            TextBindings.setText(this.secondValueView, value2);
            TextBindings.setText(this.thirdValueView, value3);
            TextBindings.setText(this.fourthValueView, value4);
        }
        // The click listener is attached only when bit 4 is set; invalidateAll is the only method
        // shown that sets that bit.
        if ((dirty & 4) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned 4 rather than combined, which discards pending bits 1 and 2.
            // The pass still refreshes the item views, because mask 6 includes 4.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 13 is listeners and 9 is the swap item. Any other id returns false, telling
        // the caller that this binding has no such variable.
        if (13 == i) {
            this.listeners = (TransactionsHistoryListeners) obj;
            synchronized (this) {
                // Only bit 1 is set, and executeBindings does not act on it alone. A listener
                // change therefore updates no views; clicks read the new value directly.
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else if (9 != i) {
            return false;
        } else {
            setSwapItem((TransactionsHistoryItem.Swap) obj);
            return true;
        }
        return true;
    }

    @Override
    public final void setSwapItem(TransactionsHistoryItem.Swap swap) {
        this.item = swap;
        synchronized (this) {
            // Bit 2 falls inside mask 6, so the next pass re-reads every item-derived value.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
