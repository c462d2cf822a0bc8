/*
 * Holds the views of one product row in the pay order creation form: name, price and count inputs,
 * plus and minus buttons, a delete button and the token icon. It also holds the row's item and the
 * listener its controls report to.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.veltero.app.ui.fragment.pay.order.create.PayProductCreateItem;
import com.veltero.app.ui.fragment.pay.order.create.PayProductCreateListener;
import com.veltero.app.ui.views.focusable.FocusableView;

/** Data-binding base of PayProductCreateBinding (fields and variables of its layout). */
public abstract class BasePayProductCreateBinding extends ViewDataBinding {
    public final ShapeableImageView plusButton;
    public final FocusableView count;
    public final ShapeableImageView deleteButton;
    public final ShapeableImageView minusButton;
    public final FocusableView name;
    public final FocusableView price;
    public final ShapeableImageView tokenIconView;
    /**
     * Both variables start null; the constructor stores only views.
     */
    public PayProductCreateListener mListener;
    public PayProductCreateItem mItem;

    protected BasePayProductCreateBinding(Object bindingComponent, View root, ShapeableImageView plusButton, FocusableView count, ShapeableImageView deleteButton, ShapeableImageView minusButton, FocusableView name, FocusableView price, ShapeableImageView tokenIconView) {
        // 4 is the number of observable fields the base class watches in this row's layout.
        super(bindingComponent, root, 4);
        this.plusButton = plusButton;
        this.count = count;
        this.deleteButton = deleteButton;
        this.minusButton = minusButton;
        this.name = name;
        this.price = price;
        this.tokenIconView = tokenIconView;
    }
}
