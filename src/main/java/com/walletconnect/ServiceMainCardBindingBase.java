/*
 * Holds the card layout's five views, fixed at construction, and two variables, listeners and
 * item, that stay null until assigned; a concrete subclass supplies setItem.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainCardItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainCardListeners;

/** Data-binding base of ServiceMainCardBinding (fields and variables of its layout). */
public abstract class ServiceMainCardBindingBase extends ViewDataBinding {
    public final MaterialTextView browserLabel;
    public final MaterialTextView descText;
    public final ShapeableImageView iconImage;
    public final MaterialTextView soonLabel;
    public final MaterialTextView titleText;
    public ServiceMainCardListeners listeners;
    public ServiceMainCardItem item;

    protected ServiceMainCardBindingBase(Object bindingComponent, View root, MaterialTextView browserLabel, MaterialTextView descText, ShapeableImageView iconImage, MaterialTextView soonLabel, MaterialTextView titleText) {
        // A local field count of 0: the base tracks no observable values for this layout.
        super(bindingComponent, root, 0);
        this.browserLabel = browserLabel;
        this.descText = descText;
        this.iconImage = iconImage;
        this.soonLabel = soonLabel;
        this.titleText = titleText;
    }

    /**
     * Abstract here, whereas ServiceMainPayrollCompanyBinding implements setItem with
     * setVariable(9, item); the subclass decides how the item reaches the views.
     */
    public abstract void setItem(ServiceMainCardItem item);
}
