/*
 * Defines the base data binding for a send-link screen. It holds the header view, the primary and
 * secondary buttons, and a view model slot.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.fragment.sendLink.SendLinkContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;

public abstract class SendLinkFragmentBinding extends ViewDataBinding {
    public final HeaderView header;
    public final MaterialButton primaryButton;
    public SendLinkContract.ViewModel viewModel;
    public final MaterialButton secondaryButton;

    public SendLinkFragmentBinding(Object obj, View view, HeaderView headerView, MaterialButton materialButton, MaterialButton materialButton2) {
        // 3 is passed to ViewDataBinding as the number of local fields this binding can observe.
        super(obj, view, 3);
        this.header = headerView;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
    }
}
