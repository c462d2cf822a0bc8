/*
 * Abstract data-binding base for a token bridge layout: the list view is fixed at construction,
 * while the view model and routes adapter stay public fields that subclasses assign.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.tokenBridge.TokenBridgeDialogContract;

public abstract class BaseTokenBridgeBinding extends ViewDataBinding {

    public TokenBridgeDialogContract.ViewModel viewModel;
    public BridgeTokenRoutesAdapter adapter;
    public final RecyclerView recyclerView;

    public BaseTokenBridgeBinding(View rootView, RecyclerView recyclerView, Object bindingComponent) {
        super(bindingComponent, rootView, 0);
        this.recyclerView = recyclerView;
    }

}
