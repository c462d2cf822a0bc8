/*
 * Abstract binding holder for the account notification edit layout. The constructor receives the
 * already inflated email input, header, notification group and switch views and keeps them in
 * final fields. It passes 4 to ViewDataBinding as the local field count. mViewModel is not set by
 * the constructor.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.fragment.pay.account.editNotify.PayAccountEditNotifyContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;

public abstract class PayAccountEditNotifyBinding extends ViewDataBinding {
    public final ConstraintLayout notifyGroup;
    public final HeaderView header;
    public final InputView emailInput;
    public final SwitchCompat notifySwitch;
    public PayAccountEditNotifyContract.ViewModel mViewModel;

    public PayAccountEditNotifyBinding(Object obj, View view, InputView emailInput, HeaderView header, ConstraintLayout constraintLayout, SwitchCompat switchCompat) {
        super(obj, view, 4);
        this.emailInput = emailInput;
        this.header = header;
        this.notifyGroup = constraintLayout;
        this.notifySwitch = switchCompat;
    }
}
