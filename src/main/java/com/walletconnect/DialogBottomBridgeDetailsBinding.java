/*
 * Binds the bridge details bottom sheet. Two text views show the current values of the view
 * model's total and totalUsd StateFlows, and the header's back action calls the view model's
 * clickBack. setVariable stores the view model and marks it dirty, and each flow emission reaches
 * onFieldChange and sets that flow's own bit. executeBindings, scheduled by requestRebind, takes
 * the accumulated bits under the object lock and uses them to decide which views to refresh. The
 * header action object is built once in the constructor and attached only on a full rebind.
 */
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
    // bits: 1 total, 2 totalUsd, 4 viewModel, 8 adapter, 16 second adapter, 32 decoration, 64 item, 128 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    public final MaterialTextView totalText;
    public final MaterialTextView totalUsdText;
    public BridgeDetailsDialogContract.ViewModel viewModel;
    private final HeaderAction mHeaderBack;

    public DialogBottomBridgeDetailsBinding(View root) {
        // Passing 4 makes mapBindings collect the root plus the three tagged child views into
        // indices 0 to 3, which the private constructor then casts by position.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private DialogBottomBridgeDetailsBinding(View root, Object[] bindings) {
        // The count 2 reserves two observer slots: 0 for the total flow and 1 for the totalUsd
        // flow, matching the slot numbers used in executeBindings.
        super(null, root, 2);
        this.header = (HeaderView) bindings[1];
        this.totalText = (MaterialTextView) bindings[2];
        this.totalUsdText = (MaterialTextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.header.setTag(null);
        this.totalText.setTag(null);
        this.totalUsdText.setTag(null);
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnAction checks before routing the back press
        // to clickBack.
        mHeaderBack = new HeaderAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 128 alone passes every mask
            // tested in executeBindings (133, 134 and 128).
            mDirtyFlags = 128L;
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
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 map to bits 1 and 2 through the shift. For example, a totalUsd emission in
        // slot 1 sets 1L << 1 = 2, which only the 134 mask in executeBindings picks up.
        if (fieldId == 0 && localFieldId < 2) {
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
        // Reading and clearing in one locked step means a change that arrives while views are
        // being updated sets fresh bits and is bound on the next pass rather than lost.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BridgeDetailsDialogContract.ViewModel viewModel = this.viewModel;
        // 133 is 128|4|1, meaning a full rebind, a new view model, or a total emission. With a
        // null view model the slot registration is cleared and the text is set from null.
        if ((dirty & 133L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getTotal() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            TextBindings.setText(this.totalText, flow0 != null ? flow0.getValue() : null);
        }
        // 134 is 128|4|2, the same conditions with the totalUsd emission bit in place of total.
        if ((dirty & 134L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow1 = viewModel != null ? viewModel.getTotalUsd() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow1);
            TextBindings.setText(this.totalUsdText, flow1 != null ? flow1.getValue() : null);
        }
        if ((dirty & 128L) != 0) {
            this.header.bindBackAction(mHeaderBack);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        BridgeDetailsDialogContract.ViewModel viewModel = this.viewModel;
        // A back press that arrives before a view model is set is dropped.
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
