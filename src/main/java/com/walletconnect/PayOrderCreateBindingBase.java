/*
 * Base binding for the order-creation screen. It holds the buttons, header, list, amount and fee
 * and total views of its layout, plus a product delegate and the screen's view model as variables.
 * Unlike a plain row binding, it asks ViewDataBinding to track six observable local fields.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateContract;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of PayOrderCreateBinding (fields and variables of its layout). */
public abstract class PayOrderCreateBindingBase extends ViewDataBinding {
    public final MaterialButton addProductButton;
    public final HeaderView headerView;
    public final MaterialTextView limitView;
    public final ShapeableImageView infoButton;
    public final MaterialButton nextButton;
    public final RecyclerView recyclerView;
    /**
     * This is kept as a plain View rather than a widget type, so code using it must cast it or
     * look inside it.
     */
    public final View amountView;
    public final MaterialTextView feeView;
    public final MaterialTextView totalView;
    public PayProductCreateDelegate productDelegate;
    public PayOrderCreateContract.ViewModel viewModel;

    protected PayOrderCreateBindingBase(Object bindingComponent, View root, MaterialButton addProductButton, HeaderView headerView, MaterialTextView limitView, ShapeableImageView infoButton, MaterialButton nextButton, RecyclerView recyclerView, View amountView, MaterialTextView feeView, MaterialTextView totalView) {
        // The 6 sizes the table of observable local fields this binding can watch, so field ids
        // the concrete binding observes must stay within 0 to 5.
        super(bindingComponent, root, 6);
        this.addProductButton = addProductButton;
        this.headerView = headerView;
        this.limitView = limitView;
        this.infoButton = infoButton;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.amountView = amountView;
        this.feeView = feeView;
        this.totalView = totalView;
    }
}
