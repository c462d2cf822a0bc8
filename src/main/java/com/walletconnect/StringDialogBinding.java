/*
 * Abstract data-binding class for a string dialog, holding its RecyclerView plus settable slots
 * for a view model and a StringAdapter.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.string.StringDialogContract;

public abstract class StringDialogBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public StringDialogContract.ViewModel viewModel;

    public StringAdapter stateHolder;

    public StringDialogBinding(View view, RecyclerView recyclerView, Object bindingComponent) {
        // Zero local fields, so this binding observes no fields of its own.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}
