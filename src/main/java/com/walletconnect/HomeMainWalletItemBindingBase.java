/*
 * Holds the four views of a home wallet row and the variables a concrete binding subclass reads
 * when it binds that row. The views are fixed in the constructor, but the variables stay public
 * and can change.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.general.home.adapters.HomeMainWalletItem;

/** Data-binding base of HomeMainWalletItemBinding (fields and variables of its layout). */
public abstract class HomeMainWalletItemBindingBase extends ViewDataBinding {
    public final MaterialTextView addressText;
    public final MaterialTextView balanceText;
    public final ShapeableImageView addressButton;
    public final AppCompatTextView iconText;
    public OnSelected onItemSelected;
    /**
     * These are boxed Booleans, so selected and balanceVisible can be null until a value is
     * assigned.
     */
    public Boolean selected;
    public Boolean balanceVisible;
    public HomeMainWalletItem item;
    public OnSelected onAddressSelected;

    protected HomeMainWalletItemBindingBase(Object bindingComponent, View root, MaterialTextView addressText, MaterialTextView balanceText, ShapeableImageView addressButton, AppCompatTextView iconText) {
        // A count of zero means this base tracks no observable local fields of its own.
        super(bindingComponent, root, 0);
        this.addressText = addressText;
        this.balanceText = balanceText;
        this.addressButton = addressButton;
        this.iconText = iconText;
    }
}
