/*
 * Binds the delete account dialog: the root and an avatar image view from mapBindings, handed to
 * the DeleteAccountDialogBinding base, plus the view model under variable id 22. Setting the view
 * model marks bit 1 and requests a rebind. executeBindings takes and clears the pending bits under
 * the lock but writes nothing to the views in this class.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.imageview.ShapeableImageView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogContract;
import com.veltero.wallet.R;

/**
 * Binding of layout/dialog_delete_account (DeleteAccountDialog): the views of the layout and of DeleteAccountDialogBinding, with the view model's flows and clicks wired to them.
 */
public final class DialogDeleteAccountBinding extends DeleteAccountDialogBinding implements OnClickListener.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind
    private long mDirtyFlags = -1L;

    public DialogDeleteAccountBinding(View root) {
        this(root, mapBindings(null, root, 2, null, null));
    }

    /**
     * bindings[1] is the avatar. Both views lose their layout tags and the root is tagged with
     * this binding before the first full rebind is queued, which replaces the initial -1 flags
     * with 32.
     */
    private DialogDeleteAccountBinding(View root, Object[] bindings) {
        super(root, (ShapeableImageView) bindings[1], null);
        ((View) bindings[0]).setTag(null);
        this.avatarView.setTag(null);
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

    /**
     * True while any bit set by a setter, a field change or invalidateAll is still waiting for
     * executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (22 == variableId) {
            this.viewModel = (DeleteAccountDialogContract.ViewModel) variable;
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
        // Copying and zeroing under the lock means a setter racing with this pass re-marks its bit
        // for the next pass instead of being lost.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeleteAccountDialogContract.ViewModel viewModel = this.viewModel;
        if ((dirty & 32L) != 0) {
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

    }

}
