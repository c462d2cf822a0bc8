/*
 * Binds the employee delete dialog: three MaterialButtons and a message MaterialTextView from
 * mapBindings, given to the PayrollDeleteDialogBinding base, plus a view model under id 22. The
 * view model's name StateFlow is registered as local field 0. Each emission comes back through
 * onFieldChange as dirty bit 1, and the rebind that follows rewrites the message text. Three click
 * callbacks, ids 1 to 3, are attached on a full rebind and routed to the view model by source id.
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
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerEmployeeDeleteDialogContract;
import com.veltero.wallet.R;

/**
 * Binding of layout/dialog_payroll_employer_employee_delete (PayrollEmployerEmployeeDeleteDialog): the views of the layout and of PayrollDeleteDialogBinding, with the view model's flows and clicks wired to them.
 */
public final class DialogPayrollEmployerEmployeeDeleteBinding extends PayrollDeleteDialogBinding implements OnClickListener.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind
    private long mDirtyFlags = -1L;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallbackKeep;
    private final OnClickListener mCallbackSkip;

    public DialogPayrollEmployerEmployeeDeleteBinding(View root) {
        // Five slots: the root plus the four views passed to the base constructor.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private DialogPayrollEmployerEmployeeDeleteBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (MaterialTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.extraButton.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallbackKeep = new OnClickListener(this, 2);
        mCallbackSkip = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            this.viewModel = (PayrollEmployerEmployeeDeleteDialogContract.ViewModel) variable;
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
        // Field 0 is the name flow registered in executeBindings. Its change sets bit 1 << 0 = 1,
        // which matches mask 33 on the next pass.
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
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PayrollEmployerEmployeeDeleteDialogContract.ViewModel viewModel = this.viewModel;
        // 33 is bits 1 and 32, so a new view model or an emitted name re-reads the flow. Example:
        // setVariable(22, vm) leaves dirty = 1, so 1 & 33 = 1 runs this block, while 1 & 32 = 0
        // skips the listener block.
        if ((dirty & 33L) != 0) {
            // the sheet names the employee to be removed
            kotlinx.coroutines.flow.StateFlow<?> name = viewModel != null ? viewModel.getName() : null;
            // Swaps the observed flow for local field 0. A null view model gives a null flow,
            // which drops the old registration and sets the message text to null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, name);
            TextBindings.setText(this.messageText, name != null ? name.getValue() : null);
        }
        if ((dirty & 32L) != 0) {
            this.cancelButton.setOnClickListener(mCallback1);
            this.confirmButton.setOnClickListener(mCallbackKeep);
            this.extraButton.setOnClickListener(mCallbackSkip);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Uses the current view model and ignores taps while none is set. Id 1 (cancel) calls
        // clickBack, id 2 (confirm) calls clickKeep and id 3 (extra) calls clickSkip.
        PayrollEmployerEmployeeDeleteDialogContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.clickBack();
                break;
            case 2:
                viewModel.clickKeep();
                break;
            case 3:
                viewModel.clickSkip();
                break;
        }
    }

}
