/*
 * Binds the status row of a transaction: a status text plus speed-up and repeat buttons whose
 * visibility follows the item, with button taps forwarded to a listeners object. Setting item
 * marks bit 1, setting listeners marks bit 2, and invalidateAll sets bit 4; executeBindings reads
 * and clears these under the lock. Text and visibility refresh on bit 1 or 4, while the two click
 * listeners are attached only on bit 4. The click proxies carry source ids 1 and 2, which
 * _internalCallbackOnClick maps back to the two listener methods.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.bindings.ViewBindings;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionStatusListeners;

/**
 * Binding of layout/item_transaction_details_status (the status row of the transaction screens): the status title,
 * and the speed-up and repeat buttons, shown when the transaction allows them and wired to the row's listeners.
 */
public final class ItemTransactionDetailsStatusBinding extends ViewDataBinding implements OnClickListener.Listener {
    // bits: 1 item, 2 listeners, 4 full rebind
    private long mDirtyFlags = -1L;
    public final MaterialTextView statusText;
    public final MaterialButton speedUpButton;
    public final MaterialButton repeatButton;
    public TransactionItem.Status item;
    public TransactionStatusListeners listeners;
    private final OnClickListener mCallbackSpeedUp;
    private final OnClickListener mCallbackRepeat;

    public ItemTransactionDetailsStatusBinding(View root) {
        // Four views come back from the layout: the root at index 0, then the status text,
        // speed-up button and repeat button at 1 to 3.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private ItemTransactionDetailsStatusBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.statusText = (MaterialTextView) bindings[1];
        this.speedUpButton = (MaterialButton) bindings[2];
        this.repeatButton = (MaterialButton) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.statusText.setTag(null);
        this.speedUpButton.setTag(null);
        this.repeatButton.setTag(null);
        setRootTag(root);
        mCallbackSpeedUp = new OnClickListener(this, 1);
        mCallbackRepeat = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (9 == variableId) {
            this.item = (TransactionItem.Status) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            return true;
        }
        if (13 == variableId) {
            this.listeners = (TransactionStatusListeners) variable;
            synchronized (this) {
                // No branch of executeBindings tests bit 2, because listeners is read only when a
                // button is tapped, so a change of it needs no view work.
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(13);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TransactionItem.Status item = this.item;
        // 5 is 1 | 4. Example: after setVariable(9, status) dirty is 1, so the text and both
        // buttons update; after invalidateAll dirty is 4, which matches both this mask and the
        // listener step below.
        if ((dirty & 5L) != 0) {
            // With a null item the text resource is null and both buttons are hidden, because each
            // visibility test starts with item != null.
            TextBindings.setTextRes(this.statusText, item != null ? item.getStatus().getTitle() : null);
            ViewBindings.setVisible(this.speedUpButton, item != null && item.transactionSpeedUpEnabled());
            ViewBindings.setVisible(this.repeatButton, item != null && item.repeatEnabled());
        }
        if ((dirty & 4L) != 0) {
            this.speedUpButton.setOnClickListener(mCallbackSpeedUp);
            this.repeatButton.setOnClickListener(mCallbackRepeat);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TransactionStatusListeners listeners = this.listeners;
        // Taps that arrive before listeners is set, or after it is set to null, are ignored.
        if (listeners == null) {
            return;
        }
        if (sourceId == 1) {
            listeners.clickSpeedUp();
        } else if (sourceId == 2) {
            listeners.clickRepeat();
        }
    }
}
