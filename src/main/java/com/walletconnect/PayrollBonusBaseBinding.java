/*
 * Keeps the four views passed in at construction as final references, fixed for the binding's
 * life, alongside three layout variables that start out null.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusContract;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of PayrollEmployerBonusBinding (fields and variables of its layout). */
public abstract class PayrollBonusBaseBinding extends ViewDataBinding {
    public final HeaderView headerView;
    public final MaterialTextView titleView;
    public final MaterialButton sendButton;
    public final RecyclerView employeesList;
    /**
     * This class never assigns itemDecoration, employeeAdapter or viewModel, so they stay null
     * until something sets them.
     */
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration;
    public EmployeeAdapter employeeAdapter;
    public PayrollEmployerBonusContract.ViewModel viewModel;

    protected PayrollBonusBaseBinding(Object bindingComponent, View root, HeaderView headerView, MaterialTextView titleView, MaterialButton sendButton, RecyclerView employeesList) {
        // 4 goes to ViewDataBinding as localFieldCount, the number of observable fields this
        // binding can track.
        super(bindingComponent, root, 4);
        this.headerView = headerView;
        this.titleView = titleView;
        this.sendButton = sendButton;
        this.employeesList = employeesList;
    }
}
