package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.veltero.app.ui.fragment.slippage.SlippageContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;

/** Data-binding base of SlippageFragmentBinding (fields and variables of its layout). */
public abstract class SlippageBindingBase extends ViewDataBinding {
    public final HeaderView header;
    public final InputView confirmButton;
    public final MaterialButton slippageInput;
    public SlippageContract.ViewModel viewModel;

    protected SlippageBindingBase(View root, HeaderView header, InputView confirmButton, MaterialButton slippageInput, Object bindingComponent) {
        super(bindingComponent, root, 3);
        this.header = header;
        this.confirmButton = confirmButton;
        this.slippageInput = slippageInput;
    }
}
