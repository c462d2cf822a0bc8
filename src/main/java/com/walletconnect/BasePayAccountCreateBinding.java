/*
 * Holds the views of the pay account creation screen: create button, header, icon with its change
 * text, and network and token pickers. It also holds the view model, stored in a field named
 * contract.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateContract;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of PayAccountCreateBinding (fields and variables of its layout). */
public abstract class BasePayAccountCreateBinding extends ViewDataBinding {
    public final MaterialButton createButton;
    public final HeaderView headerView;
    public final ShapeableImageView iconView;
    public final MaterialTextView changeIconView;
    public final CurrencyView networkView;
    public final CurrencyView tokenView;
    public PayAccountCreateContract.ViewModel contract;

    protected BasePayAccountCreateBinding(Object bindingComponent, View root, MaterialButton createButton, HeaderView headerView, ShapeableImageView iconView, MaterialTextView changeIconView, CurrencyView networkView, CurrencyView tokenView) {
        // 6 is the number of observable fields the base class watches in this layout.
        super(bindingComponent, root, 6);
        this.createButton = createButton;
        this.headerView = headerView;
        this.iconView = iconView;
        this.networkView = networkView;
        this.tokenView = tokenView;
        // Fields are assigned in a different order from the arguments, but each final field gets
        // its own argument once.
        this.changeIconView = changeIconView;
    }
}
