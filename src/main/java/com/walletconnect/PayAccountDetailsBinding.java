/*
 * Abstract data binding for the pay-account details screen. It holds the header, list and
 * action-button views along with the adapter and view-model variables that a generated subclass
 * binds. The 1 passed to ViewDataBinding is the number of observable local fields.
 */
package com.walletconnect;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.pay.account.details.PayAccountContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;

public abstract class PayAccountDetailsBinding extends ViewDataBinding {


    public final HeaderView headerView;

    public final RecyclerView recyclerView;

    public final MaterialButton actionButton;

    public DiffItemAdapter adapter;

    public PayAccountContract.ViewModel viewModel;

    public PayAccountDetailsBinding(View _root, RecyclerView recyclerView, HeaderView headerView, MaterialButton actionButton, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

}
