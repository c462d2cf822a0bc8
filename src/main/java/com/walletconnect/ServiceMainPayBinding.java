package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayItem;

/** Data-binding base of the services' merchant rows: the list holders bind their item through [setItem]. */
public abstract class ServiceMainPayBinding extends ViewDataBinding {
    protected ServiceMainPayBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Binds the row's item (variable 9). */
    public void setItem(ServiceMainPayItem item) {
        setVariable(9, item);
    }
}
