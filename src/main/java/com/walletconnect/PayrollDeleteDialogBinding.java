/*
 * Abstract data-binding base for the payroll employee delete dialog, exposing its confirm, cancel
 * and extra buttons, a message text and a settable view model.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerEmployeeDeleteDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayrollDeleteDialogBinding extends ViewDataBinding {
    public PayrollEmployerEmployeeDeleteDialogContract.ViewModel viewModel;

    public PayrollDeleteDialogBinding(Object bindingComponent, View view, MaterialButton confirmButton, MaterialButton cancelButton, MaterialButton extraButton, MaterialTextView messageText) {
        // The 1 passed up tells ViewDataBinding that this layout observes one local field.
        super(bindingComponent, view, 1);
        // Parameters are stored by name, not by position, so the declaration order of the fields
        // below does not matter.
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.extraButton = extraButton;
        this.messageText = messageText;
    }

    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final MaterialButton extraButton;
    public final MaterialTextView messageText;
}
