/*
 * Holds the views of the bridge create screen's layout for a generated binding subclass. The
 * constructor stores the eight views it receives. The adapter and view model variables are not set
 * there and are filled in later.
 */
package com.walletconnect;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.transaction.bridge.BridgeAdapter;
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateContract;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of BridgeCreateBinding (fields and variables of its layout). */
public abstract class BridgeCreateBindingBase extends ViewDataBinding {
    public final ConstraintLayout totalContainer;
    public final ShapeableImageView detailsButton;
    public final MaterialTextView totalText;
    public final HeaderView header;
    public final MaterialButton nextButton;
    public final CurrencyView networkView;
    public final RecyclerView recyclerView;
    public final CurrencyView tokenView;
    /**
     * Neither variable is set by the constructor. Both stay null until assigned, so any code that
     * reads them before binding must allow for null.
     */
    public BridgeAdapter mAdapter;
    public BridgeCreateContract.ViewModel mViewModel;

    /**
     * The parameter order must match the fields: totalContainer, detailsButton, totalText, header,
     * nextButton, networkView, recyclerView, tokenView. networkView and tokenView are both
     * CurrencyView, so swapping them at a call site compiles but stores the wrong view in each
     * field.
     */
    protected BridgeCreateBindingBase(Object bindingComponent, View root, ConstraintLayout totalContainer, ShapeableImageView detailsButton, MaterialTextView totalText, HeaderView header, MaterialButton nextButton, CurrencyView networkView, RecyclerView recyclerView, CurrencyView tokenView) {
        // Nine is the count of local observable fields handed to ViewDataBinding for this layout.
        super(bindingComponent, root, 9);
        this.totalContainer = totalContainer;
        this.detailsButton = detailsButton;
        this.totalText = totalText;
        this.header = header;
        this.nextButton = nextButton;
        this.networkView = networkView;
        this.recyclerView = recyclerView;
        this.tokenView = tokenView;
    }
}
