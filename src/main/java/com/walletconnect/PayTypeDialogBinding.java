/*
 * Base binding for the pay type dialog that holds its RecyclerView plus adapter and view-model
 * variables; the 0 passed to super declares no observed local fields.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.payType.PayTypeDialogContract;

public abstract class PayTypeDialogBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public PayTypeLayoutProvider adapter;

    public PayTypeDialogContract.ViewModel viewModel;

    public PayTypeDialogBinding(View root, RecyclerView recyclerView, Object obj) {
        super(obj, root, 0);
        this.recyclerView = recyclerView;
    }
}
