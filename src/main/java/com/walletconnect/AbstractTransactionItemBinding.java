package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;

/** Data-binding base of TransactionItemBinding (fields and variables of its layout). */
public abstract class AbstractTransactionItemBinding extends ViewDataBinding {
    public TransactionItem.Header header;

    protected AbstractTransactionItemBinding(Object bindingComponent, View root, View root, View root, View root, View root, View root) {
        super(bindingComponent, root, 0);
    }
}
