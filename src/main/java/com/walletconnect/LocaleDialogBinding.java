/*
 * Abstract data binding for a locale dialog layout. It holds the confirm button and the locale
 * list views, plus viewModel and lifecycleOwner slots that are filled in after construction.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.locale.LocaleDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class LocaleDialogBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final RecyclerView localeList;
    public LocaleDialogContract.ViewModel viewModel;
    public LocaleOptions lifecycleOwner;

    public LocaleDialogBinding(Object obj, View view, MaterialButton materialButton, RecyclerView recyclerView) {
        // The 0 means this binding registers no observed local fields.
        super(obj, view, 0);
        this.confirmButton = materialButton;
        this.localeList = recyclerView;
    }
}
