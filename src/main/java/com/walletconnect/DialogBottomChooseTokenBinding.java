/*
 * Binds the choose-token bottom sheet, which only puts a BalanceTokenAdapter into its
 * RecyclerView. The view model is stored, but nothing in executeBindings reads it. setVariable
 * accepts the view model and the adapter, each setting its own dirty bit and scheduling a rebind.
 * executeBindings sets the adapter when bit 2 or the full-rebind bit 32 is set. No flows are
 * observed, so only setVariable and invalidateAll mark this binding dirty.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.dialogs.tokenFilter.ChooseTokenDialogContract;
import com.veltero.wallet.R;

/**
 * Binding of layout/dialog_bottom_choose_token (ChooseTokenDialog): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class DialogBottomChooseTokenBinding extends ViewDataBinding implements OnClickListener.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind
    private long mDirtyFlags = -1L;
    public ChooseTokenDialogContract.ViewModel viewModel;
    public final RecyclerView recyclerView;
    public BalanceTokenAdapter adapter;

    public DialogBottomChooseTokenBinding(View root) {
        // 2 covers the root at index 0 and the RecyclerView at index 1.
        this(root, mapBindings(null, root, 2, null, null));
    }

    private DialogBottomChooseTokenBinding(View root, Object[] bindings) {
        // Zero observer slots, because this layout watches no observable fields or flows.
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone passes the 34 mask, so the first pass after construction sets whatever
            // adapter is held then, possibly null.
            mDirtyFlags = 32L;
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
        // An unknown id falls through to return false, telling the caller that the variable does
        // not belong to this layout.
        if (22 == variableId) {
            this.viewModel = (ChooseTokenDialogContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        if (2 == variableId) {
            this.adapter = (BalanceTokenAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0 && localFieldId < 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so any bits set during binding
            // trigger a later pass.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChooseTokenDialogContract.ViewModel viewModel = this.viewModel;
        // 34 is 32|2, meaning a full rebind or a new adapter. A view model change alone (bit 1)
        // reaches this method but updates nothing.
        if ((dirty & 34L) != 0) {
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

    }

}
