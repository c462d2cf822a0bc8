/*
 * Data binding for one transaction history row. It binds the item's title, subtitle, amount, date
 * and in-progress flag to text views and routes row clicks to the listeners. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views tied to them. Clicks read the current item and listeners at the moment of the
 * click, so a listener change alone needs no view update.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionHistoryItemBinding extends TransactionHistoryItemBindingBase implements OnClickListener.Listener {
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 is set by a listeners change, bit 2 by an item change and bit 4 by invalidateAll.
     */
    public long mDirtyFlags;
    public final OnClickListener mCallback1;

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // The token icon is recorded at index 6 of the seven binding slots, apart from the root
        // and the five text views.
        VIEW_ID_MAP.put(R.id.tokenIcon, 6);
    }

    public TransactionHistoryItemBinding(View root_) {
        this(root_, ViewDataBinding.mapBindings(null, root_, 7, null, VIEW_ID_MAP));
    }

    private TransactionHistoryItemBinding(View root_, Object[] bindings) {
        super(root_, (MaterialTextView) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3], null);
        // -1 marks everything dirty until invalidateAll below replaces it with 4.
        this.mDirtyFlags = -1L;

        final ConstraintLayout rootLayout1 = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout1;
        // Clears the layout tags that mapBindings used to locate these views.
        rootLayout.setTag(null);

        this.titleView.setTag(null);

        this.subtitleView.setTag(null);
        this.amountView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so data binding can find it
        // from the view.
        root_.setTag(R.id.dataBinding, this);
        
        // Clicks from this listener reach _internalCallbackOnClick with source id 1.
        this.mCallback1 = new OnClickListener(this, 1); 

        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during binding
        // marks them dirty again for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final TransactionsHistoryItem.Out data = this.data;
        StringResource title = null;
        StringResource type = null;
        StringResource amount = null;
        StringResource dataTime = null;
        boolean inProgress = false;

        // Mask 6 covers item changes and full rebinds. For example, after setItem only bit 2 is
        // set, so the texts update but the click listener is not reattached.
        if ((dirtyFlags & 6L) != 0L) {

                boolean showBalance = false;
                HistoryTransaction.Out item = null;

                if (data != null) {
                    
                    showBalance = data.getShowBalance();

                    item = data.getItem();

                }


                // A null item leaves every text null and inProgress false, which clears the row
                // and hides the status view.
                if (item != null) {
                    
                    type = item.getValue4();

                    amount = item.getValue2(showBalance);

                    title = item.getValue1();

                    dataTime = item.getValue3();

                    inProgress = item.getInProgress();

                }
        }

        // The click listener is attached only on a full rebind, because it reads data and
        // listeners at click time.
        if ((dirtyFlags & 4L) != 0L) {

            this.rootLayout.setOnClickListener(mCallback1);

        }

        if ((dirtyFlags & 6L) != 0L) {
            
            TextBindings.setText(titleView, title);

            ViewBindings.setVisible(statusView, inProgress);

            TextBindings.setText(amountView, amount);

            TextBindings.setText(dateView, dataTime);
            

            TextBindings.setText(subtitleView, type);

    }

}
@Override
public boolean hasPendingBindings() {
// Any set bit means a rebind is still owed.
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}

@Override
public void invalidateAll() {
synchronized(this) {
// Replaces the bits instead of adding to them, and bit 4 alone triggers every update in
// executeBindings.
this.mDirtyFlags = 4;
}
requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object obj, int field) {
// No observable fields are tracked, so a field change never forces a rebind.
return false;
}


@Override
public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    final TransactionsHistoryItem.Out data = this.data;
    final TransactionsHistoryListeners listeners = this.listeners;

    // With no listeners or no data, the click is ignored, and sourceId is not consulted.
    if (listeners != null) {

        if (data != null) {

            var item = data.getItem();
        
            listeners.clickTransaction(item);

        }

    }

    
}

@Override
public boolean setVariable(int variableId, Object variable)  {
boolean variableSet = true;
    // Variable id 13 sets the listeners and id 9 the item. Any other id returns false to show it
    // was not handled.
    if (13 == variableId) {
        
        this.listeners = ((TransactionsHistoryListeners) variable);
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags | 1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
        
    }
    else if (9 == variableId) {
        setItem(((TransactionsHistoryItem.Out) variable));
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public void setItem(TransactionsHistoryItem.Out Item) {
this.data = Item;
synchronized(this) {
// Bit 2 is added alongside any pending bits, so earlier work is not lost.
this.mDirtyFlags = this.mDirtyFlags | 2L;
}
notifyPropertyChanged(9);
requestRebind();
}

}
