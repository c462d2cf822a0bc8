/*
 * Wires the protect-wallet step, whose two buttons are held by the superclass
 * ProtectWalletBinding, to its view model. The constructor creates one listener per button with
 * source ids 1 and 2. The full rebind from invalidateAll attaches them, and
 * _internalCallbackOnClick turns the id into export-seed-phrase or next. Nothing is observed, so
 * setting the view model does not change any view.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.button.MaterialButton;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletContract;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_protect_wallet (ProtectWalletFragment): the views of the layout and of ProtectWalletBinding, with the view model's flows and clicks wired to them.
 */
public final class FragmentProtectWalletBinding extends ProtectWalletBinding implements OnClickListener.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind
    private long mDirtyFlags = -1L;
    /**
     * Source id 1, attached to firstButton and mapped to clickExportSeedPhrase.
     */
    private final OnClickListener mCallback1;
    /**
     * Source id 2, attached to secondButton and mapped to clickNext.
     */
    private final OnClickListener mCallback2;

    public FragmentProtectWalletBinding(View root) {
        // Three slots: the root at 0 and the two buttons at 1 and 2.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private FragmentProtectWalletBinding(View root, Object[] bindings) {
        // The buttons must be passed in this order, since the superclass exposes them as
        // firstButton and secondButton.
        super(null, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is the only bit executeBindings tests.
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
        // Only id 22 is accepted; it sets bit 1, which no branch of executeBindings reads.
        if (22 == variableId) {
            this.viewModel = (ProtectWalletContract.ViewModel) variable;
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
        ProtectWalletContract.ViewModel viewModel = this.viewModel;
        // Listeners are attached only on a full rebind.
        if ((dirty & 32L) != 0) {
            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ProtectWalletContract.ViewModel viewModel = this.viewModel;
        // Button taps before a view model is set are ignored.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.clickExportSeedPhrase();
                break;
            case 2:
                viewModel.clickNext();
                break;
        }
    }

}
