package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the change-nonce layout. The views are fixed at construction; mViewModel is assigned
 * later and may be null.
 */
public abstract class ChangeNonceBinding extends ViewDataBinding {
    public final MaterialButton likeButton;
    public final HeaderView header;
    public final InputView input;
    public ChangeNonceContract.ViewModel mViewModel;

    public ChangeNonceBinding(View view, HeaderView headerView, InputView inputView, MaterialButton materialButton, Object obj) {
        super(obj, view, 2);
        this.likeButton = materialButton;
        this.header = headerView;
        this.input = inputView;
    }
}
