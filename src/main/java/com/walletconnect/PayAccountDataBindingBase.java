/*
 * Base binding for an account row. It keeps the five views its layout exposes and declares
 * listeners and item variables for a concrete subclass to fill. The constructor only stores views,
 * and setting the item is left to that subclass.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataListeners;

/** Data-binding base of PayAccountDataBinding (fields and variables of its layout). */
public abstract class PayAccountDataBindingBase extends ViewDataBinding {
    public final MaterialTextView walletNameText;
    public final ShapeableImageView companyLogo;
    public final MaterialTextView companyNameText;
    public final ShapeableImageView networkIcon;
    public final AppCompatTextView walletIconText;
    public PayAccountDataListeners listeners;
    public PayAccountDataItem item;

    protected PayAccountDataBindingBase(Object bindingComponent, View root, MaterialTextView walletNameText, ShapeableImageView companyLogo, MaterialTextView companyNameText, ShapeableImageView networkIcon, AppCompatTextView walletIconText) {
        // Passing 0 means this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.walletNameText = walletNameText;
        this.companyLogo = companyLogo;
        this.companyNameText = companyNameText;
        this.networkIcon = networkIcon;
        this.walletIconText = walletIconText;
    }

    /**
     * This is abstract here, so each concrete binding decides how the item reaches the item field
     * and the views.
     */
    public abstract void setItem(PayAccountDataItem item);
}
