/*
 * Abstract data-binding base for the payroll employer change-address layout. It keeps four view
 * references fixed at construction and a view-model variable assigned afterwards.
 */
package com.walletconnect;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressContract;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of FragmentPayrollEmployerChangeAddressBinding (fields and variables of its layout). */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final MaterialTextView nameView;
    public final HeaderView headerView;
    public final ConstraintLayout skipPaymentLayout;
    public final MaterialButton nextButton;
    /**
     * Mutable and null until assigned after construction.
     */
    public PayrollEmployerChangeAddressContract.ViewModel viewModel;

    protected ViewDataBindingBase(Object bindingComponent, View root, MaterialTextView nameView, HeaderView headerView, ConstraintLayout skipPaymentLayout, MaterialButton nextButton) {
        // Reserves seven observed local field slots, so subclass field ids run from 0 to 6.
        super(bindingComponent, root, 7);
        this.nameView = nameView;
        this.headerView = headerView;
        this.skipPaymentLayout = skipPaymentLayout;
        this.nextButton = nextButton;
    }
}
