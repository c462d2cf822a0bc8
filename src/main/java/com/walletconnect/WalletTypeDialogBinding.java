/*
 * Data-binding base for the wallet type dialog. It exposes its RecyclerView plus slots for an
 * adapter and a view model, and declares one locally observed field.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogContract;

public abstract class WalletTypeDialogBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public WalletTypeAdapter dialogState;
    public WalletTypeDialogContract.ViewModel viewModel;

    public WalletTypeDialogBinding(Object _bindingComponent, View _root,
                                   RecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }

}
