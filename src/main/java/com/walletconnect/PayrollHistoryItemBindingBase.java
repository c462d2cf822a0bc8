/*
 * Holds one payroll history row's views, two images and four texts fixed at construction, plus the
 * item and selection listener the row layout binds.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem;

/** Data-binding base of PayrollHistoryItemBinding (fields and variables of its layout). */
public abstract class PayrollHistoryItemBindingBase extends ViewDataBinding {
    public final ShapeableImageView typeIcon;
    public final ShapeableImageView tokenImage;
    public final MaterialTextView amountText;
    public final MaterialTextView companyText;
    public final MaterialTextView dateText;
    public final MaterialTextView typeText;
    /**
     * listener and item are not final and stay null until they are set after construction.
     */
    public OnSelected listener;
    public PayrollEmployeeHistoryItem item;

    /**
     * bindingComponent comes last here but is passed first to ViewDataBinding. The four
     * MaterialTextView parameters can be swapped without a compile error, so callers must keep
     * this order.
     */
    protected PayrollHistoryItemBindingBase(View root, ShapeableImageView typeIcon, ShapeableImageView tokenImage, MaterialTextView amountText, MaterialTextView companyText, MaterialTextView dateText, MaterialTextView typeText, Object bindingComponent) {
        // No observable local fields are tracked for this row.
        super(bindingComponent, root, 0);
        this.typeIcon = typeIcon;
        this.tokenImage = tokenImage;
        this.amountText = amountText;
        this.companyText = companyText;
        this.dateText = dateText;
        this.typeText = typeText;
    }
}
