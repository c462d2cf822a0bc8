/*
 * Binds the reset-wallet confirmation screen's views to its view model: the input text follows the
 * model's input flow, the confirm button's enabled state follows its confirm-enabled flow, and
 * clicks on confirm, cancel and the header's back action call the matching view model methods.
 * Changes are recorded as bits in dirtyFlags under the object's lock, and executeBindings takes
 * and clears those bits, then updates only the views whose inputs changed. Flow changes come back
 * through onFieldChange because executeBindings registers each flow under a local field id.
 */
package com.walletconnect;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.InputBindings;

import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ResetWalletConfirmBinding extends ResetWalletConfirmBindingBase
        implements OnClickListener.Listener, HeaderAction.Listener {

    /**
     * Maps the description view to slot 5 of the bindings array, which holds 6 views; slots 0 to 4
     * are the root, header, input, confirm and cancel views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description, 5);
    }

    public ResetWalletConfirmBinding(View v) {
        this(v, androidx.databinding.ViewDataBinding.mapBindings(null, v, 6, null, sViewsWithIds));
    }

    private ResetWalletConfirmBinding(View v, Object[] bindings) {
        super(null, v, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (HeaderView) bindings[1], (InputView) bindings[2]);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.headerView.setTag(null);
        this.inputView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        // Ids 2, 3 and 1 are what the click and action handlers switch on.
        this.confirmCallback = new OnClickListener(this, 2);
        this.cancelCallback = new OnClickListener(this, 3);
        this.headerCallback = new HeaderAction(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bits are 1 for the input flow, 2 for the confirm-enabled flow, 4 for the view model
            // and 8 for listener wiring; invalidateAll sets only 8, and bit 4 arrives through
            // setVariable.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((dirtyFlags) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the ids the two flows are registered under in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInputValue((MutableStateFlow<String>) object, fieldId);
            case 1:
                return onChangeViewModelConfirmEnabled((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInputValue(MutableStateFlow<String> ViewModelInputValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmEnabled(StateFlow<Boolean> ViewModelConfirmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false and changes nothing.
        if (22 == variableId) {
            this.viewModel = (ResetWalletConfirmContract.ViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(22);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelInputValueGetValue = null;
        MutableStateFlow<String> viewModelInputValue = null;
        boolean viewModelConfirmEnabledGetValue = false;
        StateFlow<Boolean> viewModelConfirmEnabled = null;
        ResetWalletConfirmContract.ViewModel ViewModel = viewModel;

        // Example: after setVariable the flags are 4, so 4 & 0xd and 4 & 0xe are both non-zero and
        // both flows are reread, but 4 & 8 is zero and the listeners are not set again.
        if ((dirtyFlags & 0xf) != 0) {


            if ((dirtyFlags & 0xd) != 0) {

                if (ViewModel != null) {
                    // read viewModel.inputValue
                    viewModelInputValue = ViewModel.getInputValue();
                }
                // With no view model the flow is null, and the input text ends up set to null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelInputValue);


                if (viewModelInputValue != null) {
                    // read viewModel.inputValue.value
                    viewModelInputValueGetValue = viewModelInputValue.getValue();
                }
            }
            if ((dirtyFlags & 0xe) != 0) {

                if (ViewModel != null) {
                    // read viewModel.confirmEnabled
                    viewModelConfirmEnabled = ViewModel.getConfirmEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelConfirmEnabled);


                // safeUnbox turns a missing flow or a null value into false, which disables the
                // confirm button.
                viewModelConfirmEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmEnabled != null ? viewModelConfirmEnabled.getValue() : null);
            }
        }
        if ((dirtyFlags & 8) != 0) {

            this.cancelButton.setOnClickListener(cancelCallback);
            this.confirmButton.setOnClickListener(confirmCallback);
            this.headerView.bindBackAction(headerCallback);
            InputBindings.setTextWatcher(this.inputView, textWatcher);
        }
        if ((dirtyFlags & 0xe) != 0) {

            this.confirmButton.setEnabled(viewModelConfirmEnabledGetValue);
        }
        if ((dirtyFlags & 0xd) != 0) {

            this.inputView.setText(viewModelInputValueGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {

        // Only the header's back action uses this callback, so sourceId is not checked.
        ResetWalletConfirmContract.ViewModel ViewModel = viewModel;
        if (ViewModel != null) {

            ViewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {

                ResetWalletConfirmContract.ViewModel ViewModel = viewModel;
                if (ViewModel != null) {

                    ViewModel.clickConfirm();
                }
                break;
            }
            case 3: {

                ResetWalletConfirmContract.ViewModel ViewModel = viewModel;
                if (ViewModel != null) {

                    ViewModel.clickCancel();
                }
                break;
            }
        }
    }

    public final InputTextWatcher textWatcher = new InputTextWatcher(this);
    /**
     * Replaced with 8 by invalidateAll in the constructor before any binding runs.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    public final OnClickListener confirmCallback;
    public final OnClickListener cancelCallback;
    public final HeaderAction headerCallback;
}
