/*
 * Binds the wallet type sheet: a RecyclerView from the WalletTypeDialogBinding base, a view model,
 * an optional item decoration, and a WalletTypeAdapter held in dialogState. Each setVariable case
 * stores its value, sets one dirty bit and requests a rebind. executeBindings snapshots and clears
 * the bits and applies only the parts whose masks match. The adapter's select listener carries a
 * tapped row to the view model as a clickCreate call.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogContract;
import com.veltero.wallet.R;

/**
 * Binding of layout/dialog_bottom_wallet_type (WalletTypeDialog): the views of the layout and of WalletTypeDialogBinding, with the view model's flows and clicks wired to them.
 */
public final class DialogBottomWalletTypeBinding extends WalletTypeDialogBinding implements OnClickListener.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind
    private long mDirtyFlags = -1L;
    public RecyclerView.ItemDecoration itemDecoration;

    public DialogBottomWalletTypeBinding(View root) {
        this(root, mapBindings(null, root, 2, null, null));
    }

    private DialogBottomWalletTypeBinding(View root, Object[] bindings) {
        // bindings[1] is the list from the two-slot array; the base constructor receives it and
        // exposes it as recyclerView.
        super(null, root, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 32 alone; nothing is lost, because every mask tested in
     * executeBindings includes 32.
     */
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

    /**
     * Each known id maps to one field and one dirty bit (22 to bit 1, 2 to bit 2, 3 to bit 8); an
     * unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (22 == variableId) {
            this.viewModel = (WalletTypeDialogContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        if (2 == variableId) {
            this.dialogState = (WalletTypeAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (3 == variableId) {
            this.itemDecoration = (RecyclerView.ItemDecoration) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(3);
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
        WalletTypeDialogContract.ViewModel viewModel = this.viewModel;
        if ((dirty & 32L) != 0) {
        }
        if ((dirty & 34L) != 0) {
            this.recyclerView.setAdapter(this.dialogState);
        }
        // 35 is bits 1, 2 and 32, so the listener is reinstalled when either the view model or the
        // adapter changes. The lambda reads this.viewModel at tap time and drops taps while it is
        // null.
        if ((dirty & 35L) != 0 && this.dialogState != null) {
            // A tapped type is the one chosen.
            this.dialogState.setSelectListener(item -> {
                if (this.viewModel != null) this.viewModel.clickCreate((com.veltero.app.protocols.ProtocolType) item);
            });
        }
        // 40 is bits 8 and 32. The count check keeps repeated rebinds from stacking copies, so
        // once one decoration is attached, a later setVariable with another one is not added.
        if ((dirty & 40L) != 0 && this.itemDecoration != null && this.recyclerView.getItemDecorationCount() == 0) {
            this.recyclerView.addItemDecoration(this.itemDecoration);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

    }

}
