package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.dialogs.qr.QrContract;

/** Data-binding base of QrCodeBinding (fields and variables of its layout). */
public abstract class DataBindingBase2 extends ViewDataBinding {
    public QrContract.ViewModel viewModel;

    protected DataBindingBase2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
