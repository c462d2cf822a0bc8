/*
 * Keeps the six views of the employee payroll layout, passed in at construction, as final
 * references, plus four layout variables (two adapters, an item decoration and the view model)
 * that this class never assigns, so they stay null until set.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeContract;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Data-binding base of PayrollEmployeeFragmentBinding (fields and variables of its layout). */
public abstract class PayrollEmployeeBaseBinding extends ViewDataBinding {
    public final ShapeableImageView backButton;
    public final RecyclerView recyclerView;
    public final MaterialTextView worksCountText;
    public final MaterialTextView tabZeroButton;
    public final ShapeableImageView networkIcon;
    public final MaterialTextView tabOneButton;
    public PayrollEmployeeHistoryAdapter employeeAdapter;
    public RecyclerView.ItemDecoration itemDecoration;
    public EmployeeCompanyAdapter itemsHolder;
    public PayrollEmployeeContract.ViewModel viewModel;

    /**
     * Arguments are assigned by position and several share a type (two ShapeableImageView, three
     * MaterialTextView), so a caller that swaps two of them still compiles but wires the wrong
     * view into the field.
     */
    protected PayrollEmployeeBaseBinding(Object bindingComponent, View root, ShapeableImageView backButton, RecyclerView recyclerView, MaterialTextView worksCountText, MaterialTextView tabZeroButton, ShapeableImageView networkIcon, MaterialTextView tabOneButton) {
        // 6 is the localFieldCount handed to ViewDataBinding, the count of observable fields it
        // tracks.
        super(bindingComponent, root, 6);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.worksCountText = worksCountText;
        this.tabZeroButton = tabZeroButton;
        this.networkIcon = networkIcon;
        this.tabOneButton = tabOneButton;
    }
}
