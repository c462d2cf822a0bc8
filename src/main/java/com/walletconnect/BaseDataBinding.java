/*
 * Holds the views of the payroll employer deposit screen: balance text, currency picker, header
 * and next button. It also holds that screen's view model, named by its full type.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.PayrollCurrencyView;

/** Data-binding base of gets (fields and variables of its layout). */
public abstract class BaseDataBinding extends ViewDataBinding {
    public final MaterialTextView balanceText;
    public final PayrollCurrencyView currencyView;
    public final HeaderView headerView;
    public final MaterialButton nextButton;
    public com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositContract.ViewModel viewModel;

    protected BaseDataBinding(Object bindingComponent, View root, MaterialTextView balanceText, PayrollCurrencyView currencyView, HeaderView headerView, MaterialButton nextButton) {
        // 7 is the number of observable fields the base class watches in this layout.
        super(bindingComponent, root, 7);
        this.balanceText = balanceText;
        this.currencyView = currencyView;
        this.headerView = headerView;
        this.nextButton = nextButton;
    }
}
