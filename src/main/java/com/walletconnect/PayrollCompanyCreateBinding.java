package com.walletconnect;

import android.view.View;

import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the payroll company creation layout. viewModel stays null until assigned.
 */
public abstract class PayrollCompanyCreateBinding extends androidx.databinding.a {
    public final MaterialButton createButton;
    public final HeaderView header;
    public final InputView nameInput;
    public PayrollCompanyCreateContract.ViewModel viewModel;
    public final MaterialTextView titleView;

    public PayrollCompanyCreateBinding(Object bindingComponent, View view, MaterialTextView titleView, HeaderView header, InputView nameInput, MaterialButton createButton) {
        super(view, 3, bindingComponent);
        this.titleView = titleView;
        this.header = header;
        this.nameInput = nameInput;
        this.createButton = createButton;
    }
}
