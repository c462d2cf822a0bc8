/*
 * Base binding for a wallet list screen. It holds the header, the action button and the recycler
 * view, plus two bindable fields, viewModel and state. The binding logic uses these fields when it
 * updates the views.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.wallet.list.WalletsContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;

public abstract class WalletsFragmentBinding extends ViewDataBinding {
    public final HeaderView headerView;
    public WalletsContract.ViewModel viewModel;
    public WalletListAdapter state;
    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;

    public WalletsFragmentBinding(View view, RecyclerView recyclerView, HeaderView headerView, MaterialButton materialButton, Object obj) {
        // The third argument tells ViewDataBinding to reserve two local observable-field slots for
        // change tracking.
        super(obj, view, 2);
        this.actionButton = materialButton;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
    }
}
