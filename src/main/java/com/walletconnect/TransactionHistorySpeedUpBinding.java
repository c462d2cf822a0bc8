/*
 * Data binding for a speed-up row in transaction history: setters record changed inputs as bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits under
 * the lock, then pushes the item's name, icon, cancelled and in-progress flags into the views. A
 * click on the root layout goes through mCallback2 to _internalCallbackOnClick, which passes the
 * item's transaction to the listeners when both are set. The listeners bit alone triggers no view
 * update, since listeners are read only at click time.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionHistorySpeedUpBinding extends SpeedUpItemBinding implements OnClickListener.Listener {

    /**
     * Maps secondText to slot 5 of the bindings array; that slot is read only as a Barrier and not
     * kept.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondText, 5);
    }
    public final ConstraintLayout rootLayout;
    public final OnClickListener mCallback2;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 4.
     */
    public long mDirtyFlags = -1L;
    public TransactionHistorySpeedUpBinding(View root) {
        // mapBindings collects 6 views: slot 0 is the root layout, slots 1 to 4 the views passed
        // to the base, slot 5 the Barrier.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private TransactionHistorySpeedUpBinding(View root, Object[] bindings) {
        super(null, root
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (ShapeableImageView) bindings[1]
            );
        Barrier barrier = (Barrier) bindings[5];
        this.titleText.setTag(null);

        this.suggestionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.iconView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so data binding can look it
        // up from the view.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is handed back as sourceId to _internalCallbackOnClick, which ignores it.
        mCallback2 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings also attaches the click listener.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means changes made during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // dirty bits: 1 = listeners, 2 = item, 4 = full rebind
        boolean jobRunning2 = false;
        boolean jobRunning1 = false;
        boolean jobRunning0 = false;

        TransactionsHistoryItem.SpeedUp item = mItem;
        StringResource history$SpeedUp$getName = null;
        Integer history$SpeedUp$getOperationIcon = null;

        // Mask 6 covers the item bit 2 and the full-rebind bit 4; flags 2 from setItem give 2 & 6
        // = 2 and reread the item, while flags 1 from setVariable give 0 and skip it.
        if ((dirtyFlags & 6L) != 0L) {

            // With a null item or null inner item the defaults reach the views: both views hidden,
            // name and icon null.
            if (item != null) {
                HistoryTransaction.SpeedUp item$SpeedUp = item.getItem();
                if (item$SpeedUp != null) {
                    history$SpeedUp$getName = item$SpeedUp.getName();
                    jobRunning2 = item$SpeedUp.isCancelled();
                    jobRunning1 = item$SpeedUp.getInProgress();
                    history$SpeedUp$getOperationIcon = item$SpeedUp.getOperationIcon();
                }
            }

        }
        if ((dirtyFlags & 6L) != 0L) {

            ViewBindings.setVisible(this.titleText, jobRunning2);
            ViewBindings.setVisible(this.suggestionText, jobRunning1);
            TextBindings.setText(this.amountText, history$SpeedUp$getName);
            ImageBindings.setImage(this.iconView, history$SpeedUp$getOperationIcon);
        }
        // The click listener is attached only on a full rebind, since mCallback2 is fixed at
        // construction.
        if ((dirtyFlags & 4L) != 0) {

            this.rootLayout.setOnClickListener(this.mCallback2);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags; bit 4 alone still passes the mask 6 check, so
            // the item is reread anyway.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, as this binding observes no fields.
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        TransactionsHistoryItem.SpeedUp item = mItem;
        TransactionsHistoryListeners listeners = mListeners;
        boolean listenersgetDeckJavaLangObjectNull = false;

        // Both listeners and item must be non-null; otherwise the click does nothing.
        listenersgetDeckJavaLangObjectNull = ((listeners) != (null));
        if (listenersgetDeckJavaLangObjectNull) {
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = ((item) != (null));
            if (itemJavaLangObjectNull) {

                listeners.clickTransaction(item.getItem());
            }
        }
    }
    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        // Id 13 stores listeners and sets bit 1, id 9 goes through setItem, and any other id
        // returns false.
        if (13 == localFieldId) {

            this.mListeners = (TransactionsHistoryListeners) variable;
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(13);
            requestRebind();
        }
        else if (9 == localFieldId) {

            setItem((TransactionsHistoryItem.SpeedUp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void setItem(TransactionsHistoryItem.SpeedUp Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 2 is picked up by the mask 6 in executeBindings, which reloads the item's name,
            // icon and flags.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);

        super.requestRebind();
    }
}
