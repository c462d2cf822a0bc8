/*
 * Holds the views of a BalanceAdapter row: token icon and name, salary-days text with an
 * empty-state variant, and a salary-days type icon. It also holds the row's item and the icon type
 * that BalanceAdapter passes to each row.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.payroll.employer.adapters.IconType;
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem;

/** Data-binding base of PayrollEmployerBalanceItemBinding (fields and variables of its layout). */
public abstract class BasePayrollEmployerBalanceItemBinding extends ViewDataBinding {
    public final ShapeableImageView salaryDaysTypeIcon;
    public final ShapeableImageView tokenIcon;
    public final MaterialTextView salaryDaysText;
    public final MaterialTextView emptySalaryDaysText;
    public final MaterialTextView nameText;
    public PayrollEmployerBalanceItem item;
    public IconType iconType;

    /**
     * Root comes first and bindingComponent last, unlike the base class, which receives them in
     * its own order.
     */
    protected BasePayrollEmployerBalanceItemBinding(View root, ShapeableImageView salaryDaysTypeIcon, ShapeableImageView tokenIcon, MaterialTextView salaryDaysText, MaterialTextView emptySalaryDaysText, MaterialTextView nameText, Object bindingComponent) {
        // 0 means this row's layout has no observable fields for the base class to watch.
        super(bindingComponent, root, 0);
        this.salaryDaysTypeIcon = salaryDaysTypeIcon;
        this.tokenIcon = tokenIcon;
        this.salaryDaysText = salaryDaysText;
        this.emptySalaryDaysText = emptySalaryDaysText;
        this.nameText = nameText;
    }
}
