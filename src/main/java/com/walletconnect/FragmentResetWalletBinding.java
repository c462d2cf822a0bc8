/*
 * Connects the reset-wallet screen's header and two buttons to a ResetWalletContract.ViewModel.
 * The constructor takes the header and buttons from the inflated layout. It builds one click relay
 * per button plus a header back relay, then calls invalidateAll so the first executeBindings pass
 * attaches them. setVariable stores the view model, and taps then arrive through
 * _internalCallbackOnClick or _internalCallbackOnAction, which forward by source id to the view
 * model's click methods and do nothing while no view model is set. No flows are observed here, so
 * only the full-rebind bit drives view work.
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
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_reset_wallet (ResetWalletFragment): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class FragmentResetWalletBinding extends ViewDataBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    public final MaterialButton cancelButton;
    public final MaterialButton understandButton;
    public ResetWalletContract.ViewModel viewModel;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    private final HeaderAction mHeaderBack;

    public FragmentResetWalletBinding(View root) {
        // mapBindings walks the root and returns four slots: the root at index 0, then header,
        // cancel and understand buttons at 1 to 3, which the private constructor casts in that
        // order.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private FragmentResetWalletBinding(View root, Object[] bindings) {
        // The trailing 0 is the number of observed local fields; this layout registers no flows.
        super(null, root, 0);
        this.header = (HeaderView) bindings[1];
        this.cancelButton = (MaterialButton) bindings[2];
        this.understandButton = (MaterialButton) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.header.setTag(null);
        this.cancelButton.setTag(null);
        this.understandButton.setTag(null);
        setRootTag(root);
        // The ids given to these relays are the source ids _internalCallbackOnClick switches on,
        // so cancel maps to 1 and understand to 2.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mHeaderBack = new HeaderAction(this, 1);
        // Runs last so every field the first binding pass touches is already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the initial -1 and any pending bits are replaced by the
            // full-rebind bit 32 alone.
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
        // Only id 22 is accepted, as the view model; any other id returns false so the caller
        // knows this binding has no such variable.
        if (22 == variableId) {
            this.viewModel = (ResetWalletContract.ViewModel) variable;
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
            // Snapshot and clear under the lock, so a setVariable arriving during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ResetWalletContract.ViewModel viewModel = this.viewModel;
        // Listeners are attached once per full rebind; a new view model only sets bit 1 and needs
        // no reattachment, because the relays read this.viewModel when tapped.
        if ((dirty & 32L) != 0) {
            this.cancelButton.setOnClickListener(mCallback1);
            this.understandButton.setOnClickListener(mCallback2);
            this.header.bindBackAction(mHeaderBack);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ResetWalletContract.ViewModel viewModel = this.viewModel;
        // A tap that comes before the view model is set is dropped.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.clickCancel();
                break;
            case 2:
                viewModel.clickUnderstand();
                break;
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        ResetWalletContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
