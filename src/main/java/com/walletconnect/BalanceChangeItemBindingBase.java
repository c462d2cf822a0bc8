/*
 * Holds the views of a balance-change row: coin and arrow icons, plus name, price and percent
 * texts. It also holds the item and tap listener that the layout binds. The constructor only
 * stores views already found in root.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.general.home.adapters.BalanceChangeItem;

/** Data-binding base of BalanceChangeItemBinding (fields and variables of its layout). */
public abstract class BalanceChangeItemBindingBase extends ViewDataBinding {
    public final ShapeableImageView arrowIcon;
    public final ShapeableImageView coinIcon;
    public final MaterialTextView percentText;
    public final MaterialTextView nameText;
    public final MaterialTextView priceText;
    protected BalanceChangeItem item;
    protected OnSelected onSelected;

    /**
     * Takes root first and bindingComponent last, then passes them to the base class in its own
     * order.
     */
    protected BalanceChangeItemBindingBase(View root, ShapeableImageView arrowIcon, ShapeableImageView coinIcon, MaterialTextView percentText, MaterialTextView nameText, MaterialTextView priceText, Object bindingComponent) {
        // The 0 is the number of observable fields the base class watches for this layout, so this
        // row registers none.
        super(bindingComponent, root, 0);
        this.arrowIcon = arrowIcon;
        this.coinIcon = coinIcon;
        this.percentText = percentText;
        this.nameText = nameText;
        this.priceText = priceText;
    }
}
