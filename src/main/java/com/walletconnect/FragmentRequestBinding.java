/*
 * Wires the request-payment screen. Five StateFlows are observed in slots 0 to 4: the typed
 * amount, a hint line, whether the data is valid, the chosen token, and whether the amount is in
 * that token. They drive the amount field, the hint text, the next button's enabled state, the
 * currency button's label and the field's hint. onFieldChange maps slots to flag bits, skipping
 * bit 4, which is the view model's. Four buttons and the header's back action are forwarded to the
 * view model.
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
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.fragment.request.RequestContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_request (RequestFragment): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class FragmentRequestBinding extends ViewDataBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 amount, 2 amountHint, 4 viewModel, 8 dataValid, 16 currency, 32 amountInCurrency, 64 item, 128 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    public final TextInputEditText amountInput;
    public final MaterialTextView amountHintText;
    public final MaterialButton addMaxButton;
    public final MaterialButton changeCurrencyButton;
    public final MaterialButton currencyButton;
    public final MaterialButton nextButton;
    /**
     * Set by variable id 22 (bit 4); while null, every click is dropped and all five flows are
     * unregistered on the next pass.
     */
    public RequestContract.ViewModel viewModel;
    /**
     * Click source ids 1 to 4 in order: add max, change currency, currency, next.
     */
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback3;
    private final OnClickListener mCallback4;
    /**
     * Header back action with source id 1, mapped to clickBack.
     */
    private final HeaderAction mHeaderBack;

    public FragmentRequestBinding(View root) {
        // Eight slots: the root at 0 and seven views at 1 to 7.
        this(root, mapBindings(null, root, 8, null, null));
    }

    private FragmentRequestBinding(View root, Object[] bindings) {
        // Five observable slots: 0 amount, 1 amount hint, 2 data valid, 3 currency, 4
        // amount-in-currency.
        super(null, root, 5);
        this.header = (HeaderView) bindings[1];
        this.amountInput = (TextInputEditText) bindings[2];
        this.amountHintText = (MaterialTextView) bindings[3];
        this.addMaxButton = (MaterialButton) bindings[4];
        this.changeCurrencyButton = (MaterialButton) bindings[5];
        this.currencyButton = (MaterialButton) bindings[6];
        this.nextButton = (MaterialButton) bindings[7];
        ((View) bindings[0]).setTag(null);
        this.header.setTag(null);
        this.amountInput.setTag(null);
        this.amountHintText.setTag(null);
        this.addMaxButton.setTag(null);
        this.changeCurrencyButton.setTag(null);
        this.currencyButton.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mHeaderBack = new HeaderAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of every mask in executeBindings, so every branch runs.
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
        // Only id 22 is accepted; others return false.
        if (22 == variableId) {
            this.viewModel = (RequestContract.ViewModel) variable;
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
        // Slots 0 and 1 map to bits 1 and 2. Slots 2 to 4 move up one place to skip bit 4: slot 2
        // gives 1 << 3 = 8, slot 3 gives 16, slot 4 gives 32.
        if (fieldId == 0 && localFieldId < 5) {
            synchronized (this) {
                mDirtyFlags |= localFieldId >= 2 ? 1L << (localFieldId + 1) : 1L << localFieldId;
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
        RequestContract.ViewModel viewModel = this.viewModel;
        // Mask 133 is 128 + 4 + 1. The whole flow is handed to TextBindings.bindText, whereas the
        // other branches pass only the current value.
        if ((dirty & 133L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getAmount() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            TextBindings.bindText(this.amountInput, flow0);
        }
        if ((dirty & 134L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow1 = viewModel != null ? viewModel.getAmountHint() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow1);
            TextBindings.setText(this.amountHintText, flow1 != null ? flow1.getValue() : null);
        }
        // Mask 140 is 128 + 8 + 4. The button is enabled only when the value is exactly TRUE; a
        // null flow or a null value disables it.
        if ((dirty & 140L) != 0) {
            kotlinx.coroutines.flow.StateFlow<Boolean> flow2 = viewModel != null ? viewModel.getDataValid() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow2);
            this.nextButton.setEnabled(flow2 != null && Boolean.TRUE.equals(flow2.getValue()));
        }
        // Mask 180 is 128 + 32 + 16 + 4. Both flows are read together because the field's hint
        // depends on both, so a change in either recomputes it.
        if ((dirty & 180L) != 0) {
            kotlinx.coroutines.flow.StateFlow<BalanceTokenEntity> flow3 = viewModel != null ? viewModel.getCurrency() : null;
            kotlinx.coroutines.flow.StateFlow<Boolean> flow4 = viewModel != null ? viewModel.getAmountInCurrency() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow3);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, flow4);
            // the picked token on its button (until one is picked the button keeps its word), and the unit of the amount typed
            BalanceTokenEntity token = flow3 != null ? flow3.getValue() : null;
            if (token != null) TextBindings.setText(this.currencyButton, token.getSymbol());
            // If the amount-in-currency flow exists and its value is not TRUE, the hint is "$".
            // Otherwise it is the token's symbol, or null with no token: a false value gives "$",
            // while a true value or a missing flow gives the symbol.
            this.amountInput.setHint(flow4 != null && !Boolean.TRUE.equals(flow4.getValue()) ? "$" : token != null ? token.getSymbol() : null);
        }
        // Listeners and the back action are attached only on a full rebind.
        if ((dirty & 128L) != 0) {
            this.addMaxButton.setOnClickListener(mCallback1);
            this.changeCurrencyButton.setOnClickListener(mCallback2);
            this.currencyButton.setOnClickListener(mCallback3);
            this.nextButton.setOnClickListener(mCallback4);
            this.header.bindBackAction(mHeaderBack);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RequestContract.ViewModel viewModel = this.viewModel;
        // Clicks and the back action before a view model is set are ignored.
        if (viewModel == null) {
            return;
        }
        // Each case number is the source id given to the matching mCallback in the constructor.
        switch (sourceId) {
            case 1:
                viewModel.clickAddMax();
                break;
            case 2:
                viewModel.clickChangeCurrency();
                break;
            case 3:
                viewModel.clickCurrency();
                break;
            case 4:
                viewModel.clickNext();
                break;
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        RequestContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
