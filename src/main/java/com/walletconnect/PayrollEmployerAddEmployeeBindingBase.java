/*
 * Holds eleven views of the add-employee form as final references set once by the constructor, and
 * the screen's view model as the only mutable layout variable.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeContract;
import com.veltero.app.ui.views.AddressView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.app.ui.views.PayrollCurrencyView;

/** Data-binding base of FragmentPayrollEmployerAddEmployeeBinding (fields and variables of its layout). */
public abstract class PayrollEmployerAddEmployeeBindingBase extends ViewDataBinding {
    public final AddressView addressView;
    public final InputView contactInput;
    public final MaterialTextView endPeriodView;
    public final MaterialTextView startPeriodView;
    public final InputView fullNameInput;
    public final HeaderView headerView;
    public final InputView positionInput;
    public final MaterialTextView salaryTypeView;
    public final AppCompatEditText salaryInput;
    public final PayrollCurrencyView currencyView;
    public final MaterialButton saveButton;
    /**
     * This class never assigns viewModel, so it is null until set from outside.
     */
    public PayrollEmployerAddEmployeeContract.ViewModel viewModel;

    /**
     * Arguments are assigned by position and several share a type (three InputView, three
     * MaterialTextView), so a caller that swaps two of them still compiles but puts the wrong view
     * in the field.
     */
    protected PayrollEmployerAddEmployeeBindingBase(Object bindingComponent, View root, AddressView addressView, InputView contactInput, MaterialTextView endPeriodView, MaterialTextView startPeriodView, InputView fullNameInput, HeaderView headerView, InputView positionInput, MaterialTextView salaryTypeView, AppCompatEditText salaryInput, PayrollCurrencyView currencyView, MaterialButton saveButton) {
        // 13 goes to ViewDataBinding as localFieldCount, which counts observed fields, not views,
        // so it need not match the eleven views here.
        super(bindingComponent, root, 13);
        this.addressView = addressView;
        this.contactInput = contactInput;
        this.endPeriodView = endPeriodView;
        this.startPeriodView = startPeriodView;
        this.fullNameInput = fullNameInput;
        this.headerView = headerView;
        this.positionInput = positionInput;
        this.salaryTypeView = salaryTypeView;
        this.salaryInput = salaryInput;
        this.currencyView = currencyView;
        this.saveButton = saveButton;
    }
}
