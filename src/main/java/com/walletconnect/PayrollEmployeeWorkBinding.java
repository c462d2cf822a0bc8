package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkItem;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkListeners;

/** Data-binding base of PayrollEmployeeWorkItemBinding (fields and variables of its layout). */
public abstract class PayrollEmployeeWorkBinding extends ViewDataBinding {
    public final MaterialTextView nextPaymentText;
    public final MaterialTextView balanceText;
    public final MaterialTextView titleText;
    public PayrollEmployeeWorkListeners listeners;
    public PayrollEmployeeWorkItem item;

    protected PayrollEmployeeWorkBinding(Object bindingComponent, View root, MaterialTextView nextPaymentText, MaterialTextView balanceText, MaterialTextView titleText) {
        super(bindingComponent, root, 0);
        this.nextPaymentText = nextPaymentText;
        this.balanceText = balanceText;
        this.titleText = titleText;
    }

    /** Binds the row's item (variable 9); list holders call it with the item of their row. */
    public void setItem(PayrollEmployeeWorkItem item) {
        setVariable(9, item);
    }
}
