package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.fragment.pay.account.editNotify.PayAccountEditNotifyContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;

/**
 * Holds the input, header, content layout and switch views of the notify-edit layout. The view
 * model stays null until it is assigned.
 */
public abstract class PayAccountEditNotifyBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final HeaderView headerView;
    public final InputView inputView;
    public final SwitchCompat notifySwitch;
    public PayAccountEditNotifyContract.ViewModel viewModel;

    public PayAccountEditNotifyBinding(Object obj, View view, InputView inputView, HeaderView headerView, ConstraintLayout constraintLayout, SwitchCompat switchCompat) {
        super(obj, view, 4);
        this.inputView = inputView;
        this.headerView = headerView;
        this.contentLayout = constraintLayout;
        this.notifySwitch = switchCompat;
    }
}
