/*
 * Holds the three views of the PayrollEmployerFine layout, fixed when the binding is built, plus
 * the view model variable the layout renders.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineContract;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of PayrollEmployerFineBinding (fields and variables of its layout). */
public abstract class PayrollEmployerFineBindingBase extends ViewDataBinding {
    public final HeaderView header;
    public final MaterialTextView employeeName;
    public final MaterialButton sendButton;
    /**
     * Not final, and null until assigned after construction.
     */
    public PayrollEmployerFineContract.ViewModel viewModel;

    protected PayrollEmployerFineBindingBase(Object bindingComponent, View root, HeaderView header, MaterialTextView employeeName, MaterialButton sendButton) {
        // The third argument is ViewDataBinding's count of observable local fields the binding
        // tracks, here 4.
        super(bindingComponent, root, 4);
        this.header = header;
        this.employeeName = employeeName;
        this.sendButton = sendButton;
    }
}
