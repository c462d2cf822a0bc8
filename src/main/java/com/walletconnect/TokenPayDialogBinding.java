/*
 * Abstract data binding for a token pay dialog layout. It holds the token list view plus settable
 * viewModel and lifecycleOwner slots, and observes no local fields.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.tokenPay.TokenPayDialogContract;

public abstract class TokenPayDialogBinding extends ViewDataBinding {
    public final RecyclerView tokenList;
    public TokenAdapter lifecycleOwner;
    public TokenPayDialogContract.ViewModel viewModel;

    public TokenPayDialogBinding(View view, RecyclerView recyclerView, Object obj) {
        super(obj, view, 0);
        this.tokenList = recyclerView;
    }
}
