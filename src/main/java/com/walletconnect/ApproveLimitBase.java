/*
 * Holds the approve-limit layout's amount input, tab row, next button and header as fixed view
 * references, and a view-model variable that is set after construction.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitContract;
import com.veltero.app.ui.views.AmountView;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of ApproveLimitBinding (fields and variables of its layout). */
public abstract class ApproveLimitBase extends ViewDataBinding {
    public final AmountView amountView;
    public final TabLayout tabLayout;
    public final MaterialButton nextButton;
    public final HeaderView headerView;
    /**
     * Stays null until assigned, since the constructor does not take it.
     */
    public ApproveLimitContract.ViewModel viewModel;

    protected ApproveLimitBase(Object bindingComponent, View root, AmountView amountView, TabLayout tabLayout, MaterialButton nextButton, HeaderView headerView) {
        // The 4 is the number of observable local fields the binding tracks for this layout.
        super(bindingComponent, root, 4);
        this.amountView = amountView;
        this.tabLayout = tabLayout;
        this.nextButton = nextButton;
        this.headerView = headerView;
    }
}
