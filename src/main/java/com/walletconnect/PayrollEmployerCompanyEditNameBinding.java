/*
 * Data-binding base for the screen that edits an employer company's name. It exposes the header,
 * the name input and the header save button, plus a slot for the view model.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.google.android.material.button.MaterialButton;

public abstract class PayrollEmployerCompanyEditNameBinding extends ViewDataBinding {

    public final HeaderView header;
    public final InputView nameInput;
    public final MaterialButton headerSaveButton;
    public PayrollEmployerCompanyEditNameContract.ViewModel viewModel;

    public PayrollEmployerCompanyEditNameBinding(View _root, HeaderView header, InputView nameInput,
                                                 MaterialButton headerSaveButton, Object _bindingComponent) {
        // Declares two locally observed fields to ViewDataBinding; note the root comes first and
        // the binding component last.
        super(_bindingComponent, _root, 2);
        this.header = header;
        this.nameInput = nameInput;
        this.headerSaveButton = headerSaveButton;
    }

}
