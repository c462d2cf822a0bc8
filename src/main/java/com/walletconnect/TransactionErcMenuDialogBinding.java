/*
 * Binds the ERC transaction menu dialog layout. The constructor maps four views, creates three
 * click callbacks with ids 1, 2 and 3, and marks everything dirty. executeBindings attaches those
 * callbacks to the gas, nonce and back views. A click then reaches _internalCallbackOnClick, which
 * calls the matching method on whatever view model setVariable has stored at that moment.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialogContract;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionErcMenuDialogBinding extends ViewDataBindingBase3 implements OnClickListener.Listener {
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind. executeBindings acts only on bit 2.
     */
    public long dirtyFlags;
    public final MaterialTextView gasView;
    /**
     * The field names do not match the ids they are built with: mCallback3 uses id 1 (gas),
     * mCallback1 uses id 2 (nonce) and mCallback2 uses id 3 (back).
     */
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback3;
    public final MaterialTextView nonceView;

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
            // 2 is the only bit executeBindings tests, so this reattaches all three click
            // listeners on the next pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public TransactionErcMenuDialogBinding(View view) {
        // Maps the layout's four views into slots 0 to 3, with no extra id table.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    // Takes the views mapped once from the layout root.
    private TransactionErcMenuDialogBinding(View view, Object[] U) {
        // Slot 3 is the back button handed to the base class. Slots 0, 1 and 2 are the root, gas
        // and nonce views.
        super(null, view, (MaterialButton) U[3]);
        // -1 marks every bit dirty until invalidateAll below narrows it to 2.
        this.dirtyFlags = -1;
        this.backButton.setTag(null);
        ((LinearLayoutCompat) U[0]).setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) U[1];
        this.gasView = materialTextView;
        materialTextView.setTag(null);
        MaterialTextView materialTextView2 = (MaterialTextView) U[2];
        this.nonceView = materialTextView2;
        materialTextView2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listeners are created before invalidateAll requests the first bind, so they exist
        // when executeBindings attaches them.
        this.mCallback2 = new OnClickListener(this, 3);
        this.mCallback3 = new OnClickListener(this, 1);
        this.mCallback1 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners. A view model change alone (bit 1) attaches
        // nothing, because the listeners read viewModel at click time.
        if ((j & 2) != 0) {
            this.backButton.setOnClickListener(this.mCallback2);
            this.gasView.setOnClickListener(this.mCallback3);
            this.nonceView.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        TransactionErcMenuDialogContract.ViewModel viewModel;
        TransactionErcMenuDialogContract.ViewModel viewModel2;
        // Dispatches by callback id: 1 goes to gas, 2 to nonce and 3 to back. If no view model is
        // set, or the id is any other value, the click is ignored.
        if (i != 1) {
            if (i != 2) {
                if (i == 3 && (viewModel2 = this.viewModel) != null) {
                    viewModel2.clickBack();
                    return;
                }
                return;
            }
            TransactionErcMenuDialogContract.ViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                viewModel3.clickChangeNonce();
                return;
            }
            return;
        }
        TransactionErcMenuDialogContract.ViewModel viewModel4 = this.viewModel;
        if (viewModel4 != null) {
            viewModel4.clickChangeGas();
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable 22 is accepted; any other id returns false without touching the flags.
        if (22 != i) {
            return false;
        }
        this.viewModel = (TransactionErcMenuDialogContract.ViewModel) obj;
        synchronized (this) {
            // Sets bit 1, which executeBindings does not test, so the requested rebind leaves the
            // listeners as they are while later clicks reach the new view model.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        requestRebind();
        return true;
    }
}
