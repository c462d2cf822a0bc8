/*
 * Holds the views of the payroll employer screen: back, settings, copy-address, deposit and
 * withdraw buttons; the employee group button; the total balance and contract address texts; and
 * the balances container with its list. It also carries three binding variables: the balance
 * adapter, its decoration and the view model.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerContract;

/** Data-binding base of FragmentPayrollEmployerBinding (fields and variables of its layout). */
public abstract class BaseFragmentBinding extends ViewDataBinding {
    public final ShapeableImageView backButton;
    public final MaterialTextView balanceValueView;
    public final ConstraintLayout balancesContainer;
    public final RecyclerView balancesList;
    public final ShapeableImageView copyAddressButton;
    public final ShapeableImageView depositButton;
    public final LinearLayoutCompat employeeGroupButton;
    public final ShapeableImageView settingsButton;
    public final MaterialTextView contractAddressView;
    public final ShapeableImageView withdrawButton;
    /**
     * The BalanceAdapter from this package, whose rows match by token address, case ignored.
     */
    public BalanceAdapter balanceAdapter;
    /**
     * Null until set, like the other two variables; the constructor assigns none of them.
     */
    public ColorItem balanceDecoration;
    public PayrollEmployerContract.ViewModel viewModel;

    protected BaseFragmentBinding(Object bindingComponent, View root, ShapeableImageView backButton, MaterialTextView balanceValueView, ConstraintLayout balancesContainer, RecyclerView balancesList, ShapeableImageView copyAddressButton, ShapeableImageView depositButton, LinearLayoutCompat employeeGroupButton, ShapeableImageView settingsButton, MaterialTextView contractAddressView, ShapeableImageView withdrawButton) {
        // 7 is the number of observable fields the base class watches in this layout.
        super(bindingComponent, root, 7);
        this.backButton = backButton;
        this.balanceValueView = balanceValueView;
        this.balancesContainer = balancesContainer;
        this.balancesList = balancesList;
        this.copyAddressButton = copyAddressButton;
        this.depositButton = depositButton;
        this.employeeGroupButton = employeeGroupButton;
        this.settingsButton = settingsButton;
        this.contractAddressView = contractAddressView;
        this.withdrawButton = withdrawButton;
    }
}
