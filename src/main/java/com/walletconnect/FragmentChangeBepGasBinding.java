/*
 * Binds a gas-price screen to a ChangeBepGasContract.ViewModel. One StateFlow feeds the price
 * input, and the confirm, plus and minus buttons and the header back action call the view model.
 * setVariable marks bit 2, and a flow emission marks bit 1 through onFieldChange. executeBindings
 * clears the bits under the lock and rebinds the input when either bit, or the full-rebind bit 64,
 * is set. Listeners are attached only on the full pass, because they read viewModel when they
 * fire.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_change_bep_gas (ChangeBepGasFragment): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class FragmentChangeBepGasBinding extends ViewDataBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 priceGas, 2 viewModel, 4 adapter, 8 second adapter, 16 decoration, 32 item, 64 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    public final TextInputEditText priceGasInput;
    public final MaterialButton confirmButton;
    public final MaterialButton priceGasPlusButton;
    public final MaterialButton priceGasMinusButton;
    public ChangeBepGasContract.ViewModel viewModel;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback3;
    private final HeaderAction mHeaderBack;

    public FragmentChangeBepGasBinding(View root) {
        // 6 view slots: the root at 0 and the five views at 1 to 5.
        this(root, mapBindings(null, root, 6, null, null));
    }

    private FragmentChangeBepGasBinding(View root, Object[] bindings) {
        // One local field, id 0, for the price flow.
        super(null, root, 1);
        this.header = (HeaderView) bindings[1];
        this.priceGasInput = (TextInputEditText) bindings[2];
        this.confirmButton = (MaterialButton) bindings[3];
        this.priceGasPlusButton = (MaterialButton) bindings[4];
        this.priceGasMinusButton = (MaterialButton) bindings[5];
        ((View) bindings[0]).setTag(null);
        this.header.setTag(null);
        this.priceGasInput.setTag(null);
        this.confirmButton.setTag(null);
        this.priceGasPlusButton.setTag(null);
        this.priceGasMinusButton.setTag(null);
        setRootTag(root);
        // Click ids are 1 confirm, 2 plus and 3 minus; mHeaderBack's id 1 is routed to
        // _internalCallbackOnAction.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mHeaderBack = new HeaderAction(this, 1);
        // Replaces the initial -1 with 64, so the first pass binds the flow and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 22 is the only accepted variable id; any other returns false.
        if (22 == variableId) {
            this.viewModel = (ChangeBepGasContract.ViewModel) variable;
            synchronized (this) {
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
        // Only localFieldId 0 exists; a value change (fieldId 0) sets bit 1.
        if (fieldId == 0 && localFieldId < 1) {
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
        // Taking and clearing the flags under the lock keeps bits set during binding for the next
        // pass.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChangeBepGasContract.ViewModel viewModel = this.viewModel;
        // 67 is 64 | 2 | 1: a full rebind, a new view model or a price emission. Dirty 2 alone
        // rebinds the input but skips the listener block, because 2 & 64 = 0.
        if ((dirty & 67L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getPriceGas() : null;
            // Switches observation to the current view model's flow, or drops it when there is
            // none.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            TextBindings.bindText(this.priceGasInput, flow0);
        }
        // Listeners are set once per full rebind.
        if ((dirty & 64L) != 0) {
            this.confirmButton.setOnClickListener(mCallback1);
            this.priceGasPlusButton.setOnClickListener(mCallback2);
            this.priceGasMinusButton.setOnClickListener(mCallback3);
            this.header.bindBackAction(mHeaderBack);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChangeBepGasContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Unknown ids match no case and are ignored.
        switch (sourceId) {
            case 1:
                viewModel.clickConfirm();
                break;
            case 2:
                viewModel.clickPriceGasPlus();
                break;
            case 3:
                viewModel.clickPriceGasMinus();
                break;
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        ChangeBepGasContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // 1 is the id given to mHeaderBack.
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
