/*
 * Data binding for a filter-operation dialog. The constructor maps three views and marks
 * everything dirty, and setVariable stores the adapter or the view model. executeBindings puts the
 * adapter on the list view when the adapter bit or the full-refresh bit is set, with both bits in
 * one long guarded by the object's lock.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.R;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationContract;
import com.google.android.material.textview.MaterialTextView;

public final class DialogFilterOperationBinding extends BaseBinding2 {
    public DialogFilterOperationContract.ViewModel contract;

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the title has an id without a binding expression, and it lands in slot 2 of the
        // three-slot array that mapBindings returns.
        sparseIntArray.put(R.id.title, 2);
    }

    public DialogFilterOperationBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private DialogFilterOperationBinding(View root, Object[] extras) {
        super(root, (RecyclerView) extras[1], (MaterialTextView) extras[2], null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) extras[0]).setTag(null);
        ((RecyclerView) this.viewRoot).setTag(null);
        root.setTag(com.veltero.wallet.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-refresh bit, and bit 1 marks a new adapter.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int viewId, Object variable) {
        if (2 == viewId) {
            this.extraObjectTwo = (FilterOperationItemAdapter) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        // Id 22 only stores the view model; no binding here reads it, so no bit is set and no
        // rebind is requested.
        if (22 != viewId) return false;
        this.contract = (DialogFilterOperationContract.ViewModel) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        FilterOperationItemAdapter adapter = (FilterOperationItemAdapter) this.extraObjectTwo;
        // Mask 5 is bits 1 and 4. After invalidateAll the flags are 4, and 4 & 5 = 4, so the
        // adapter is set even if it is still null.
        if ((dirtyFlags & 5L) != 0L) {
            ((RecyclerView) this.viewRoot).setAdapter(adapter);
        }
    }
}
