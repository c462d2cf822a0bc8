/*
 * Base binding for the employer payroll history screen. It holds four column labels, the header,
 * the history list, and the adapter and view model that a subclass binds. The views are fixed at
 * construction, while the adapter and view model fields can be replaced later.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayrollEmployerHistoryBinding extends ViewDataBinding {

    public final MaterialTextView firstLabel;

    public final MaterialTextView fourthLabel;

    public final HeaderView header;

    public final RecyclerView historyList;

    public DiffItemAdapter listAdapter;

    public final MaterialTextView secondLabel;

    public final MaterialTextView thirdLabel;

    public PayrollEmployerHistoryContract.ViewModel viewModel;

    public PayrollEmployerHistoryBinding(final Object bindingComponent, final View root, final MaterialTextView firstLabel, final MaterialTextView secondLabel, final MaterialTextView thirdLabel, final MaterialTextView fourthLabel, final HeaderView header, final RecyclerView historyList) {
        // The 5 is the number of observable local fields this binding can register for change
        // tracking.
        super(bindingComponent, root, 5);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.header = header;
        this.historyList = historyList;
    }
}
