/*
 * Binds the gas settings screen's views to its view model. The root and seven child views come
 * from the inflated layout. Four state flows feed the two inputs and the two hint texts, and the
 * confirm button and two header actions call back into the view model. Changes are kept as bits in
 * mDirtyFlags: setVariable sets one for a new view model, onFieldChange sets one when a registered
 * flow emits, and invalidateAll sets the full-rebind bit. executeBindings then reads and clears
 * the bits under the lock and redoes only the parts whose masks match.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_change_erc_gas (ChangeErcGasFragment): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class FragmentChangeErcGasBinding extends ViewDataBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 priceGas, 2 amountGas, 4 amountGasHint, 8 amountGasHintUsd, 16 viewModel, 32 adapter, 64 second adapter, 128 decoration, 256 item, 512 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    public final TextInputEditText priceGasInput;
    public final TextInputEditText amountGasInput;
    public final MaterialTextView amountGasHintText;
    public final MaterialTextView amountGasHintUsdText;
    public final MaterialButton confirmButton;
    public final MaterialButton infoButton;
    /**
     * Assign this through setVariable so the dirty bit and the rebind request follow; a direct
     * assignment does neither.
     */
    public ChangeErcGasContract.ViewModel viewModel;
    private final OnClickListener mCallback1;
    private final HeaderAction mHeaderBack;
    private final HeaderAction mHeaderAction;

    public FragmentChangeErcGasBinding(View root) {
        // mapBindings collects the eight views of the layout, with the root at index 0, into the
        // array that the private constructor casts by position.
        this(root, mapBindings(null, root, 8, null, null));
    }

    private FragmentChangeErcGasBinding(View root, Object[] bindings) {
        // The 4 is the number of local observable slots, one for each flow registered in
        // executeBindings under ids 0 to 3.
        super(null, root, 4);
        this.header = (HeaderView) bindings[1];
        this.priceGasInput = (TextInputEditText) bindings[2];
        this.amountGasInput = (TextInputEditText) bindings[3];
        this.amountGasHintText = (MaterialTextView) bindings[4];
        this.amountGasHintUsdText = (MaterialTextView) bindings[5];
        this.confirmButton = (MaterialButton) bindings[6];
        this.infoButton = (MaterialButton) bindings[7];
        ((View) bindings[0]).setTag(null);
        this.header.setTag(null);
        this.priceGasInput.setTag(null);
        this.amountGasInput.setTag(null);
        this.amountGasHintText.setTag(null);
        this.amountGasHintUsdText.setTag(null);
        this.confirmButton.setTag(null);
        this.infoButton.setTag(null);
        setRootTag(root);
        // These source ids come back in the callbacks below: click 1 is confirm, header action 1
        // is back and header action 2 is info.
        mCallback1 = new OnClickListener(this, 1);
        mHeaderBack = new HeaderAction(this, 1);
        mHeaderAction = new HeaderAction(this, 2);
        // Starting with the full-rebind bit makes the first executeBindings bind every flow and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with 512, which every mask in executeBindings
            // includes.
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
        // Only variable id 22, the view model, is accepted; every other id returns false.
        if (22 == variableId) {
            this.viewModel = (ChangeErcGasContract.ViewModel) variable;
            synchronized (this) {
                // Bit 16 is in all four flow masks (529, 530, 532, 536), so a new view model makes
                // each flow be fetched and registered again.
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
        // fieldId 0 means the flow's value changed. Slots 0 to 3 map to bits 1, 2, 4 and 8. For
        // example, an amountGasHint emission in slot 2 sets 1<<2 = 4, which mask 532 catches.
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
            // Taking and clearing the bits under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChangeErcGasContract.ViewModel viewModel = this.viewModel;
        // 529 = 512 (full rebind) + 16 (view model) + 1 (priceGas flow).
        if ((dirty & 529L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getPriceGas() : null;
            // With a null view model, null is registered in slot 0 in place of any earlier flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            // The input gets the flow itself, while the two hint texts below get only its current
            // value.
            TextBindings.bindText(this.priceGasInput, flow0);
        }
        if ((dirty & 530L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow1 = viewModel != null ? viewModel.getAmountGas() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow1);
            TextBindings.bindText(this.amountGasInput, flow1);
        }
        if ((dirty & 532L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow2 = viewModel != null ? viewModel.getAmountGasHint() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow2);
            TextBindings.setText(this.amountGasHintText, flow2 != null ? flow2.getValue() : null);
        }
        if ((dirty & 536L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow3 = viewModel != null ? viewModel.getAmountGasHintUsd() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow3);
            TextBindings.setText(this.amountGasHintUsdText, flow3 != null ? flow3.getValue() : null);
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirty & 512L) != 0) {
            this.confirmButton.setOnClickListener(mCallback1);
            this.header.bindBackAction(mHeaderBack);
            this.header.bindAction(mHeaderAction);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChangeErcGasContract.ViewModel viewModel = this.viewModel;
        // Clicks made before a view model is set are dropped.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.clickConfirm();
                break;
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        ChangeErcGasContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Ids 1 and 2 match those given to mHeaderBack and mHeaderAction in the constructor.
        if (sourceId == 1) {
            viewModel.clickBack();
        }
        if (sourceId == 2) {
            viewModel.clickInfo();
        }
    }
}
