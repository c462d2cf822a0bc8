/*
 * Abstract data binding base for the transaction details screen. It holds the action button,
 * status text, item list and header views, plus lifecycle owner, view model and adapter variables
 * for subclasses to bind.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionDetailsBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final HeaderView header;
    public final RecyclerView itemsList;
    public DetailsLifecycleOwner lifecycleOwner;
    public final MaterialTextView statusText;
    public TransactionDetailsContract.ViewModel viewModel;
    protected DiffItemAdapter mAdapter;
    protected TransactionDetailsContract.ViewModel mViewModel;

    public TransactionDetailsBinding(Object bindingComponent, View view, MaterialButton materialButton, MaterialTextView materialTextView, RecyclerView recyclerView, HeaderView headerView) {
        // Passes 4 to ViewDataBinding as the number of local fields this layout can observe.
        super(bindingComponent, view, 4);
        this.actionButton = materialButton;
        this.statusText = materialTextView;
        this.itemsList = recyclerView;
        this.header = headerView;
    }
}
