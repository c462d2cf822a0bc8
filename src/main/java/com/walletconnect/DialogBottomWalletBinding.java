/*
 * Binds the bottom wallet dialog layout: the root and a RecyclerView found by mapBindings, plus a
 * view model and an adapter set by variable id. Setters and invalidateAll mark bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the same lock, and
 * pushes the adapter into the list when the adapter bit or the full-rebind bit is set.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.dialogs.wallet.WalletDialogContract;
import com.veltero.wallet.R;

/**
 * Binding of layout/dialog_bottom_wallet (WalletDialog): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class DialogBottomWalletBinding extends ViewDataBinding implements OnClickListener.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind
    private long mDirtyFlags = -1L;
    public WalletDialogContract.ViewModel viewModel;
    public WalletAdapter adapter;
    /**
     * Index 1 of the two-entry array from mapBindings; index 0 is the root.
     */
    public final RecyclerView list;

    public DialogBottomWalletBinding(View root) {
        this(root, mapBindings(null, root, 2, null, null));
    }

    /**
     * Clears the layout tags on both views and tags the root with this binding, then replaces the
     * initial -1 flags with a full rebind so the first pass sets the adapter.
     */
    private DialogBottomWalletBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        list = (RecyclerView) bindings[1];
        list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (2 == variableId) {
            this.adapter = (WalletAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (22 == variableId) {
            this.viewModel = (WalletDialogContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(22);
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
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalletDialogContract.ViewModel viewModel = this.viewModel;
        // 34 is bits 2 and 32, so a new adapter or a full rebind reattaches it. Setting only the
        // view model sets bit 1, and 1 & 34 = 0, so the list is left alone.
        if ((dirty & 34L) != 0) {
            list.setAdapter(adapter);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

    }

}
