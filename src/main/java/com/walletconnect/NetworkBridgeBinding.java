/*
 * Data-binding base for a layout holding one RecyclerView, with view-model and adapter slots that
 * are assigned after construction.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.networkBridge.NetworkBridgeDialogContract;

public abstract class NetworkBridgeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public NetworkBridgeDialogContract.ViewModel viewModel;
    public NetworkBridgeSelectAdapter adapter;

    public NetworkBridgeBinding(View view, RecyclerView recyclerView, Object obj) {
        // Zero local observable fields are tracked, unlike bindings that watch view-model state
        // flows.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }
}
