/*
 * Abstract data-binding base for the swap-creation screen's layout, holding final references to
 * its views plus a view-model variable. A concrete subclass finds the views, passes them once
 * through the constructor, and later fills `viewModel` before its bindings read it. The superclass
 * constructor is told how many observable local fields the subclass will track.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateContract;
import com.veltero.app.ui.views.AmountView;
import com.veltero.app.ui.views.CurrencyLargeView;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of FragmentSwapCreateBinding (fields and variables of its layout). */
public abstract class ViewDataBinding3 extends ViewDataBinding {
    public final AmountView amountView;
    public final MaterialButton approveButton;
    public final CurrencyLargeView fromCurrencyView;
    /**
     * Declared as a CurrencyLargeView, the same type as the two currency pickers, not as a button
     * widget.
     */
    public final CurrencyLargeView slippageButton;
    public final CurrencyLargeView toCurrencyView;
    /**
     * Typed as a plain View, so only View methods are available here without a cast.
     */
    public final View swapDetailsView;
    public final HeaderView headerView;
    public final ShapeableImageView swapButton;
    public final CurrencyView networkView;
    public final MaterialButton nextButton;
    public final MaterialTextView slippageLabelView;
    public final MaterialTextView slippageValueView;
    public final MaterialTextView nextLabelView;
    public final MaterialTextView swapAmountView;
    /**
     * Not final and not set by the constructor, so it stays null until the subclass or caller
     * assigns it; binding code reading it must tolerate null.
     */
    public SwapCreateContract.ViewModel viewModel;

    protected ViewDataBinding3(Object bindingComponent, View root, AmountView amountView, MaterialButton approveButton, CurrencyLargeView fromCurrencyView, CurrencyLargeView slippageButton, CurrencyLargeView toCurrencyView, View swapDetailsView, HeaderView headerView, ShapeableImageView swapButton, CurrencyView networkView, MaterialButton nextButton, MaterialTextView slippageLabelView, MaterialTextView slippageValueView, MaterialTextView nextLabelView, MaterialTextView swapAmountView) {
        // The third argument sizes the base class's table of observed local fields; with 19 slots,
        // the subclass's local field ids must fall in 0 to 18.
        super(bindingComponent, root, 19);
        this.amountView = amountView;
        this.approveButton = approveButton;
        this.fromCurrencyView = fromCurrencyView;
        this.slippageButton = slippageButton;
        this.toCurrencyView = toCurrencyView;
        this.swapDetailsView = swapDetailsView;
        this.headerView = headerView;
        this.swapButton = swapButton;
        this.networkView = networkView;
        this.nextButton = nextButton;
        this.slippageLabelView = slippageLabelView;
        this.slippageValueView = slippageValueView;
        this.nextLabelView = nextLabelView;
        this.swapAmountView = swapAmountView;
    }
}
