/*
 * Binds the network bridge dialog layout. The constructor maps three views once from the root,
 * stores itself as the root's binding tag and marks everything dirty. setVariable stores either
 * the adapter (variable 2) or the view model (variable 22). executeBindings later sets the adapter
 * on the RecyclerView when the adapter bit or the full-rebind bit is set.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.R;
import com.veltero.app.ui.dialogs.networkBridge.NetworkBridgeDialogContract;
import com.google.android.material.textview.MaterialTextView;

public final class NetworkBridgeDialogBinding extends NetworkBridgeBinding {
    /**
     * Puts the title view's id at slot 2 of the array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 1 marks a new adapter and bit 4 a full rebind. The field is read and reset under
     * synchronized(this).
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.title, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit. executeBindings tests it with mask 5, so this makes the
            // next pass set the adapter again.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public NetworkBridgeDialogBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, VIEW_IDS));
    }

    // Takes the views mapped once from the layout root.
    private NetworkBridgeDialogBinding(View view, Object[] U) {
        super(view, (RecyclerView) U[1], null);
        // -1 marks every bit dirty until invalidateAll below narrows it to 4.
        this.dirtyFlags = -1;
        MaterialTextView materialTextView = (MaterialTextView) U[2];
        ((NestedScrollView) U[0]).setTag(null);
        this.recyclerView.setTag(null);
        // Keeps this binding on the root view under the dataBinding id, so the binding can be
        // found from the view.
        view.setTag(com.veltero.wallet.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets new bits for the next pass and is not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NetworkBridgeSelectAdapter recyclerAdapter = this.adapter;
        // Mask 5 covers the adapter bit (1) and the full-rebind bit (4). Flags 1 after
        // setVariable(2, ...) or 4 after invalidateAll both set the adapter, while 0 skips it.
        if ((j & 5) != 0) {
            this.recyclerView.setAdapter(recyclerAdapter);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        if (2 == i) {
            this.adapter = (NetworkBridgeSelectAdapter) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            requestRebind();
            z = true;
        } else {
            z = false;
        }
        // Variable 22 stores the view model without marking anything dirty, since executeBindings
        // never reads it. After variable 2, this check returns true.
        if (22 != i) {
            return z;
        }
        this.viewModel = (NetworkBridgeDialogContract.ViewModel) obj;
        return true;
    }
}
