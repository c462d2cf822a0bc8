/*
 * Base for the edit-name layout's binding: it keeps the header view and a view model field it
 * never reads itself.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameContract;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of PayAccountEditNameBinding (fields and variables of its layout). */
public abstract class AbstractPayAccountEditNameBinding extends ViewDataBinding {
    public final HeaderView header;
    public PayAccountEditNameContract.ViewModel viewModel;

    protected AbstractPayAccountEditNameBinding(Object bindingComponent, View root, HeaderView header) {
        // 2 is the number of observable local fields the base class keeps slots for.
        super(bindingComponent, root, 2);
        this.header = header;
    }
}
