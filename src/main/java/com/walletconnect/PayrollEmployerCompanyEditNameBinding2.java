/*
 * Binds the edit-company-name screen: it wires the header back action and the save button to the
 * view model and keeps the save button's enabled state and the name input's text in step with two
 * StateFlows. setVariable and onFieldChange set bits in mDirtyFlags and request a rebind, and
 * executeBindings then takes and clears those bits under the lock and updates only the views they
 * cover. Bit 1 is save-enabled, 2 is the name, 4 is a new view model and 8 is the full first bind.
 */
package com.walletconnect;

import com.veltero.app.bindings.InputBindings;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.TextBindings;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PayrollEmployerCompanyEditNameBinding2 extends PayrollEmployerCompanyEditNameBinding implements HeaderAction.Listener, OnClickListener.Listener {

    public final NameInputListener nameInputListener = new NameInputListener(this);

    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    public final HeaderAction backActionCallback;

    public final OnClickListener saveClickListener;

    public PayrollEmployerCompanyEditNameBinding2(View view) {
        // Collects the 4 bound views of the layout: root at index 0, then header, input and save
        // button at 1 to 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private PayrollEmployerCompanyEditNameBinding2(View view, Object[] objArr) {
        super(view, (HeaderView) objArr[1], (InputView) objArr[2], (MaterialButton) objArr[3], null);
        // Clears the layout tags that were used to locate these views now that they are mapped.
        this.header.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.headerSaveButton.setTag(null);
        this.nameInput.setTag(null);
        // Stores this binding on the root view under the data-binding id so it can be found from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 label the callbacks, but the handlers below ignore the id and act by
        // callback type.
        this.backActionCallback = new HeaderAction(this, 1);
        this.saveClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j2;
        MutableStateFlow<String> mutableStateFlow;
        StateFlow<Boolean> stateFlow;
        // Snapshot and reset under the lock, so flags set by other threads during this pass are
        // kept for the next one.
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PayrollEmployerCompanyEditNameContract.ViewModel viewModel = this.viewModel;
        long j3 = 0xf & j2;
        boolean zU0 = false;
        String strValue = null;
        if (j3 != 0) {
            // 0xd is 8|4|1: save-enabled is re-read on the first bind, on a new view model or when
            // that flow changes. The flow is observed under field id 0, and a null flow or value
            // unboxes to false, disabling the button.
            if ((j2 & 0xd) != 0) {
                if (viewModel == null) {
                    stateFlow = null;
                } else {
                    stateFlow = viewModel.getSaveEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
                zU0 = ViewDataBinding.safeUnbox(stateFlow != null ? stateFlow.getValue() : null);
            }
            // 0xe is 8|4|2, the same steps for the name flow under field id 1; a null view model
            // leaves the text null.
            if ((j2 & 0xe) != 0) {
                if (viewModel == null) {
                    mutableStateFlow = null;
                } else {
                    mutableStateFlow = viewModel.getName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mutableStateFlow);
                if (mutableStateFlow != null) {
                    strValue = mutableStateFlow.getValue();
                }
            }
        }
        // Listeners are attached only on a full bind, since they look up the current viewModel at
        // click time.
        if ((j2 & 8) != 0) {
            this.header.bindBackAction(this.backActionCallback);
            this.headerSaveButton.setOnClickListener(this.saveClickListener);
            InputBindings.setTextWatcher(this.nameInput, this.nameInputListener);
        }
        // Example: with only bit 1 pending, just the save button's enabled state is reapplied and
        // the name text is left alone.
        if ((j2 & 0xd) != 0) {
            this.headerSaveButton.setEnabled(zU0);
        }
        if ((j2 & 0xe) != 0) {
            this.nameInput.setText(strValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing pending bits with 8; because 0xd and 0xe both
            // include 8, every view is still refreshed.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        // Field id 0 is the save-enabled flow and 1 the name flow, matching the ids registered in
        // executeBindings; other ids report no change.
        if (i2 == 0) {
            return onChangeViewModelSaveEnabled((StateFlow) obj, i3);
        }
        if (i2 != 1) {
            return false;
        }
        return onChangeViewModelName((MutableStateFlow) obj, i3);
    }

    private boolean onChangeViewModelName(MutableStateFlow mutableStateFlow, int i2) {
        // Only property id 0 counts as a change; returning true makes the framework schedule a
        // rebind.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelSaveEnabled(StateFlow stateFlow, int i2) {
        // Same rule as for the name, marking bit 1 instead.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnAction(int i2) {
        // Read into a local once, so with no view model the back action is dropped.
        PayrollEmployerCompanyEditNameContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i2, View view) {
        // With no view model the save click is dropped.
        PayrollEmployerCompanyEditNameContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickSave();
        }
    }

    @Override
    public final boolean setVariable(int i2, Object obj) {
        // 22 is the variable id this binding accepts for viewModel; any other id is refused with
        // false.
        if (22 != i2) {
            return false;
        }
        this.viewModel = (PayrollEmployerCompanyEditNameContract.ViewModel) obj;
        synchronized (this) {
            // Bit 4 makes the next executeBindings re-read both flows from the new view model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(22);
        requestRebind();
        return true;
    }
}
