/*
 * Binds the token pay dialog's token list to an adapter held in the field named lifecycleOwner.
 * Two dirty bits drive it: 0x1 when the adapter variable (id 2) is set, and 0x4 for a full refresh
 * from invalidateAll. executeBindings sets the list's adapter when either bit is present.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.R;
import com.veltero.app.ui.dialogs.tokenPay.TokenPayDialogContract;
import com.google.android.material.textview.MaterialTextView;

public final class TokenPayBinding extends TokenPayDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 2);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public TokenPayBinding(final View view) {
        // mapBindings fills three slots: 0 the scroll root, 1 the token list, and 2 the title
        // found by id.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }
    private TokenPayBinding(final View view, final Object[] objects) {
        super(view, ((RecyclerView) objects[1]), null);
        MaterialTextView title = (MaterialTextView) objects[2];
        ((NestedScrollView) objects[0]).setTag(null);
        this.tokenList.setTag(null);
        view.setTag(com.veltero.wallet.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The initial -1 already makes a pass pending from creation; replacing it with 0x4
            // makes the first pass set the list's adapter, which is null if none has been given
            // yet.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean hasBeenSet = true;
        if (2 == variableId) {
            this.lifecycleOwner = (TokenAdapter) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (22 == variableId) {
            // Setting the view model stores it without a dirty bit or a rebind request, and
            // executeBindings never reads it.
            this.viewModel = (TokenPayDialogContract.ViewModel) variable;
        }
        else {
            hasBeenSet = false;
        }
        return hasBeenSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TokenAdapter lifecycleOwner = this.lifecycleOwner;
        if ((dirtyFlags & 0x5L) != 0) {
            this.tokenList.setAdapter(lifecycleOwner);
        }
    }
}
