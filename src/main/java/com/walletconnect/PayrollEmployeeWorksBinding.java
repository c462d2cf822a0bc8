package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorksItem;

/** Data-binding base of the employee's more-jobs rows: the list holders bind their item through [setItem]. */
public abstract class PayrollEmployeeWorksBinding extends ViewDataBinding {
    protected PayrollEmployeeWorksBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Binds the row's item (variable 9). */
    public void setItem(PayrollEmployeeWorksItem item) {
        setVariable(9, item);
    }
}
