/*
 * Holds the views of the payroll employer withdraw screen: balance text, currency picker, header
 * and next button. It also holds that screen's view model, named by its full type.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.PayrollCurrencyView;

/** Data-binding base of PayrollEmployerWithdrawBinding (fields and variables of its layout). */
public abstract class BasePayrollEmployerWithdrawBinding extends ViewDataBinding {
    public final MaterialTextView balanceView;
    public final PayrollCurrencyView currencyView;
    public final HeaderView headerView;
    public final MaterialButton nextButton;
    public com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawContract.ViewModel viewModel;

    protected BasePayrollEmployerWithdrawBinding(Object bindingComponent, View root, MaterialTextView balanceView, PayrollCurrencyView currencyView, HeaderView headerView, MaterialButton nextButton) {
        // 7 is the number of observable fields the base class watches in this layout.
        super(bindingComponent, root, 7);
        this.balanceView = balanceView;
        this.currencyView = currencyView;
        this.headerView = headerView;
        this.nextButton = nextButton;
    }
}
