/*
 * Data-binding base for the change-address dialog, keeping its cancel and save buttons,
 * description text and view model.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayrollEmployerChangeAddressDialogBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;

    public final MaterialTextView descriptionText;

    public final MaterialButton saveButton;

    public PayrollEmployerChangeAddressDialogContract.ViewModel viewModel;

    public PayrollEmployerChangeAddressDialogBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialTextView materialTextView) {
        // The 2 is the count of local fields this layout observes.
        super(obj, view, 2);
        // Argument order matters: the first button becomes cancelButton and the second saveButton.
        this.cancelButton = materialButton;
        this.saveButton = materialButton2;
        this.descriptionText = materialTextView;
    }
}
