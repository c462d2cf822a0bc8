/*
 * Binds the backup wallet edit screen. The input view follows the view model's backupWallet flow,
 * the next button's enabled state follows nextEnabled, and the next click and header back go to
 * the view model. The flows use slots 0 and 1, which map to dirty bits 1 and 4. Bit 2 marks a new
 * view model and bit 64 a full rebind. executeBindings clears the bits and redoes only the parts
 * whose masks match.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletContract;
import com.veltero.app.bindings.InputBindings;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_pay_account_edit_backup_wallet (PayAccountEditBackupWalletFragment): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class FragmentPayAccountEditBackupWalletBinding extends ViewDataBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 backupWallet, 2 viewModel, 4 nextEnabled, 64 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    public final InputView backupWalletInput;
    public final MaterialButton nextButton;
    public PayAccountEditBackupWalletContract.ViewModel viewModel;
    private final OnClickListener mCallback1;
    private final HeaderAction mHeaderBack;

    public FragmentPayAccountEditBackupWalletBinding(View root) {
        // Four views are collected: the root at index 0, then the header, the input and the next
        // button.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private FragmentPayAccountEditBackupWalletBinding(View root, Object[] bindings) {
        // The 2 is the number of observable slots: backupWallet in slot 0 and nextEnabled in slot
        // 1.
        super(null, root, 2);
        this.header = (HeaderView) bindings[1];
        this.backupWalletInput = (InputView) bindings[2];
        this.nextButton = (MaterialButton) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.header.setTag(null);
        this.backupWalletInput.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mHeaderBack = new HeaderAction(this, 1);
        // The full-rebind bit makes the first pass register both flows and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is in every mask of executeBindings.
            mDirtyFlags = 64L;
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
        if (22 == variableId) {
            this.viewModel = (PayAccountEditBackupWalletContract.ViewModel) variable;
            synchronized (this) {
                // Bit 2 is in both flow masks (67 = 64 + 2 + 1, 70 = 64 + 4 + 2), so a new view
                // model re-registers both flows.
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here slot ids are not bit positions. Slot 0 sets bit 1 and slot 1 sets bit 4, because
        // bit 2 belongs to the view model. For example, a nextEnabled emission sets 4, which mask
        // 70 catches.
        if (fieldId == 0 && localFieldId < 2) {
            synchronized (this) {
                mDirtyFlags |= localFieldId == 0 ? 1L : 4L;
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
            // Clearing under the lock lets emissions during binding set bits for the next pass.
            mDirtyFlags = 0L;
        }
        PayAccountEditBackupWalletContract.ViewModel viewModel = this.viewModel;
        if ((dirty & 67L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getBackupWallet() : null;
            // A null view model registers null in slot 0 in place of any earlier flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            InputBindings.bindText(this.backupWalletInput, flow0);
        }
        if ((dirty & 70L) != 0) {
            kotlinx.coroutines.flow.StateFlow<Boolean> flow1 = viewModel != null ? viewModel.getNextEnabled() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow1);
            // The button is enabled only when the flow exists and its value is exactly TRUE; a
            // null view model, a null flow or a null or false value disables it.
            this.nextButton.setEnabled(flow1 != null && Boolean.TRUE.equals(flow1.getValue()));
        }
        if ((dirty & 64L) != 0) {
            // The listener and header action are fixed objects, so they are attached only on a
            // full rebind.
            this.nextButton.setOnClickListener(mCallback1);
            this.header.bindBackAction(mHeaderBack);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PayAccountEditBackupWalletContract.ViewModel viewModel = this.viewModel;
        // Clicks made before a view model is set are dropped.
        if (viewModel == null) {
            return;
        }
        // Source id 1 is the next button's listener, created in the constructor.
        switch (sourceId) {
            case 1:
                viewModel.clickNext();
                break;
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        PayAccountEditBackupWalletContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Id 1 matches mHeaderBack, the only header action bound on this screen.
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
