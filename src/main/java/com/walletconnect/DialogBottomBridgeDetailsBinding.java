package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialogContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/dialog_bottom_bridge_details (BridgeDetailsDialog): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class DialogBottomBridgeDetailsBinding extends ViewDataBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 data, 2 details, 4 total, 8 totalUsd, 16 viewModel, 32 adapter, 64 second adapter, 128 decoration, 256 item, 512 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    public final MaterialTextView dataText;
    public final MaterialTextView detailsText;
    public final MaterialTextView totalText;
    public final MaterialTextView totalUsdText;
    public BridgeDetailsDialogContract.ViewModel viewModel;
    private final HeaderAction mHeaderBack;

    public DialogBottomBridgeDetailsBinding(View root) {
        this(root, mapBindings(null, root, 6, null, null));
    }

    private DialogBottomBridgeDetailsBinding(View root, Object[] bindings) {
        super(null, root, 4);
        this.header = (HeaderView) bindings[1];
        this.dataText = (MaterialTextView) bindings[2];
        this.detailsText = (MaterialTextView) bindings[3];
        this.totalText = (MaterialTextView) bindings[4];
        this.totalUsdText = (MaterialTextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        this.header.setTag(null);
        this.dataText.setTag(null);
        this.detailsText.setTag(null);
        this.totalText.setTag(null);
        this.totalUsdText.setTag(null);
        setRootTag(root);
        mHeaderBack = new HeaderAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 512L;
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
            this.viewModel = (BridgeDetailsDialogContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0 && localFieldId < 4) {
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
        BridgeDetailsDialogContract.ViewModel viewModel = this.viewModel;
        if ((dirty & 529L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getData() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            TextBindings.setText(this.dataText, flow0 != null ? flow0.getValue() : null);
        }
        if ((dirty & 530L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow1 = viewModel != null ? viewModel.getDetails() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow1);
            TextBindings.setText(this.detailsText, flow1 != null ? flow1.getValue() : null);
        }
        if ((dirty & 532L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow2 = viewModel != null ? viewModel.getTotal() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow2);
            TextBindings.setText(this.totalText, flow2 != null ? flow2.getValue() : null);
        }
        if ((dirty & 536L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow3 = viewModel != null ? viewModel.getTotalUsd() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow3);
            TextBindings.setText(this.totalUsdText, flow3 != null ? flow3.getValue() : null);
        }
        if ((dirty & 512L) != 0) {
            this.header.bindBackAction(mHeaderBack);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        BridgeDetailsDialogContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
