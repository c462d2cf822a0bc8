/*
 * Holds the currency, network, header and next-button views of the send layout, fixed once by the
 * constructor, and the view model variable that is set later.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.veltero.app.ui.fragment.transaction.send.SendContract;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of SendFragmentBinding (fields and variables of its layout). */
public abstract class SendBindingBase extends ViewDataBinding {
    public final CurrencyView currencyView;
    public final HeaderView headerView;
    public final CurrencyView networkView;
    public final MaterialButton nextButton;
    public SendContract.ViewModel mViewModel;

    protected SendBindingBase(Object bindingComponent, View root, CurrencyView currencyView, HeaderView headerView, CurrencyView networkView, MaterialButton nextButton) {
        // The 14 asks the base binding for fourteen observable local field slots; they track
        // observables used by the layout's expressions, not the views passed here.
        super(bindingComponent, root, 14);
        this.currencyView = currencyView;
        this.headerView = headerView;
        this.networkView = networkView;
        this.nextButton = nextButton;
    }
}
