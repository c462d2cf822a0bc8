/*
 * Holds a payroll company row's five views, fixed at construction, and listeners and item
 * variables that stay null until assigned; setItem goes through the generic variable path, while
 * setCompany is left to the subclass.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayrollCompanyItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayrollCompanyListeners;

/** Data-binding base of ItemServiceCompanyBinding (fields and variables of its layout). */
public abstract class ServiceMainPayrollCompanyBinding extends ViewDataBinding {
    public final MaterialTextView balanceText;
    public final ShapeableImageView iconImage;
    public final MaterialTextView nameText;
    public final MaterialTextView workersText;
    public final MaterialTextView iconPlaceholder;
    public ServiceMainPayrollCompanyListeners listeners;
    public ServiceMainPayrollCompanyItem item;

    protected ServiceMainPayrollCompanyBinding(Object bindingComponent, View root, MaterialTextView balanceText, ShapeableImageView iconImage, MaterialTextView nameText, MaterialTextView workersText, MaterialTextView iconPlaceholder) {
        // 0 local fields: the base tracks no observable values for this row.
        super(bindingComponent, root, 0);
        this.balanceText = balanceText;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.workersText = workersText;
        this.iconPlaceholder = iconPlaceholder;
    }

    /** Binds the row's item (variable 9); list holders call it with the item of their row. */
    public void setItem(ServiceMainPayrollCompanyItem item) {
        // setVariable hands id 9 to the subclass and returns whether it knew the id; that result
        // is dropped here.
        setVariable(9, item);
    }

    /**
     * Abstract, and setItem does not call it, so binding the item and setting the company are
     * separate steps.
     */
    public abstract void setCompany(ServiceMainPayrollCompanyItem item);
}
