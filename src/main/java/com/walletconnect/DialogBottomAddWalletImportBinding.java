/*
 * Wires the import dialog's header back action and two import buttons to the view model. The
 * buttons and header hold numbered callbacks that route back into this class, which reads the view
 * model at click time and calls the matching method. executeBindings attaches these callbacks only
 * when the full-rebind bit 32 is set, which invalidateAll does from the constructor. No flows are
 * observed, so a new view model needs no rewiring.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.button.MaterialButton;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialogContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/dialog_bottom_add_wallet_import (AddWalletImportDialog): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class DialogBottomAddWalletImportBinding extends ViewDataBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    public final MaterialButton importFromSeedButton;
    public final MaterialButton importFromPrivateKeyButton;
    public AddWalletImportDialogContract.ViewModel viewModel;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    private final HeaderAction mHeaderBack;

    public DialogBottomAddWalletImportBinding(View root) {
        // Four slots come back: the root at 0, then the header and the two import buttons at 1 to
        // 3.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private DialogBottomAddWalletImportBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.header = (HeaderView) bindings[1];
        this.importFromSeedButton = (MaterialButton) bindings[2];
        this.importFromPrivateKeyButton = (MaterialButton) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.header.setTag(null);
        this.importFromSeedButton.setTag(null);
        this.importFromPrivateKeyButton.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the seed or private key import in _internalCallbackOnClick;
        // the header action also uses id 1, but arrives through _internalCallbackOnAction instead.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mHeaderBack = new HeaderAction(this, 1);
        // The -1 start value of mDirtyFlags is overwritten here with 32 before any binding pass,
        // so the first pass does the full wiring.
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
            // True while any bit is set, even the view model bit that triggers no work in
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 22 is the only one this layout takes; others return false.
        if (22 == variableId) {
            this.viewModel = (AddWalletImportDialogContract.ViewModel) variable;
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
        // With zero local fields given to the superclass, no non-negative id passes this check, so
        // field changes are never recorded.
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
        AddWalletImportDialogContract.ViewModel viewModel = this.viewModel;
        // Setting the view model alone gives dirty 1, and 1 & 32 is 0, so listeners are attached
        // only on a full rebind.
        if ((dirty & 32L) != 0) {
            this.importFromSeedButton.setOnClickListener(mCallback1);
            this.importFromPrivateKeyButton.setOnClickListener(mCallback2);
            this.header.bindBackAction(mHeaderBack);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AddWalletImportDialogContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            // Source ids other than 1 and 2 fall through and do nothing.
            case 1:
                viewModel.clickImportFromSeed();
                break;
            case 2:
                viewModel.clickImportFromPrivateKey();
                break;
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        AddWalletImportDialogContract.ViewModel viewModel = this.viewModel;
        // A back action with no view model set is dropped.
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
