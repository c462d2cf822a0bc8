/*
 * Holds the header and back button of the WalletConnect screen, plus the list adapter and view
 * model the layout binds to.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectContract;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of WalletConnectBindingImpl (fields and variables of its layout). */
public abstract class BindingBase extends ViewDataBinding {
    public final HeaderView headerView;
    public final MaterialButton backButton;
    public DiffItemAdapter adapter;
    public WalletConnectContract.ViewModel viewModel;

    protected BindingBase(Object bindingComponent, View root, HeaderView headerView, MaterialButton backButton) {
        // 3 is the number of observable fields the base class watches in this layout.
        super(bindingComponent, root, 3);
        this.headerView = headerView;
        this.backButton = backButton;
    }
}
