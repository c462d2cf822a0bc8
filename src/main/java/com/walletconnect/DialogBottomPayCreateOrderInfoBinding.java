/*
 * Binds the order summary bottom sheet. Three labels inherited from
 * PayCreateOrderInfoDialogBinding show the total, full fee and receive values of the
 * PayOrderTotalItem held by the view model's data StateFlow, and the confirm button gets a click
 * listener. The flow is observed in slot 0, and each emission marks bit 2 and requests a rebind.
 * executeBindings then reads the flow's current value and sets all three labels in one pass.
 * Button clicks return through _internalCallbackOnClick.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialogContract;
import com.veltero.app.ui.fragment.pay.order.create.PayOrderTotalItem;
import com.veltero.wallet.R;

/**
 * Binding of layout/dialog_bottom_pay_create_order_info (PayCreateOrderInfoDialog): the views of the layout and of PayCreateOrderInfoDialogBinding, with the view model's flows and clicks wired to them.
 */
public final class DialogBottomPayCreateOrderInfoBinding extends PayCreateOrderInfoDialogBinding implements OnClickListener.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind
    private long mDirtyFlags = -1L;
    private final OnClickListener mCallbackConfirm;

    public DialogBottomPayCreateOrderInfoBinding(View root) {
        // 5 collects the root and four child views into indices 0 to 4.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private DialogBottomPayCreateOrderInfoBinding(View root, Object[] bindings) {
        // The four child views are cast by position and passed to the superclass, which exposes
        // them as the three labels and the confirm button.
        super(null, root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialButton) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.labelPrimary.setTag(null);
        this.labelSecondary.setTag(null);
        this.labelTertiary.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Built once and kept final, so it is attached to the button only when bit 32 is set.
        mCallbackConfirm = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 passes both the 35 and the 32 masks, so the first pass fills the labels and
            // attaches the click listener.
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
        if (22 == variableId) {
            this.mViewModel = (PayCreateOrderInfoDialogContract.ViewModel) variable;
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
        // Only slot 0 exists, and its changes set bit 2. Bit 2 is part of the 35 mask below, which
        // covers a full rebind (32), a flow emission (2) and a new view model (1).
        if (fieldId == 0 && localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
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
            // The flags are snapshotted and zeroed under the lock, so an emission during this pass
            // is bound on the next one.
            mDirtyFlags = 0L;
        }
        PayCreateOrderInfoDialogContract.ViewModel viewModel = this.mViewModel;
        // Re-registering on every matching pass moves the slot 0 observer to the current view
        // model's flow. A null view model or a null flow value passes null for all three labels.
        if ((dirty & 35L) != 0) {
            kotlinx.coroutines.flow.StateFlow<PayOrderTotalItem> flow = viewModel != null ? viewModel.getData() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);
            PayOrderTotalItem total = flow != null ? flow.getValue() : null;
            TextBindings.setText(this.labelPrimary, total != null ? total.getTotalValue() : null);
            TextBindings.setText(this.labelSecondary, total != null ? total.getFeeFullValue() : null);
            TextBindings.setText(this.labelTertiary, total != null ? total.getReceiveValue() : null);
        }
        if ((dirty & 32L) != 0) {
            // Runs only when bit 32 is set, because the listener object never changes after
            // construction.
            this.confirmButton.setOnClickListener(mCallbackConfirm);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click that arrives before a view model is set does nothing.
        if (this.mViewModel != null) {
            this.mViewModel.clickBack();
        }
    }

}
