package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.ConnectItem;

/** Data-binding base of the WalletConnect session rows: the list holders bind their item through [setItem]. */
public abstract class ConnectBinding extends ViewDataBinding {
    protected ConnectBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Binds the row's item (variable 9). */
    public void setItem(ConnectItem item) {
        setVariable(9, item);
    }
}
