/*
 * Holds the slippage screen's header, input and confirm button, fixed at construction, and a
 * viewModel that stays null until assigned.
 */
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
    public final InputView slippageInput;
    public final MaterialButton confirmButton;
    public SlippageContract.ViewModel viewModel;

    protected SlippageBindingBase(View root, HeaderView header, InputView slippageInput, MaterialButton confirmButton, Object bindingComponent) {
        // Three local fields, where the other binding bases here pass 0; the constructor also
        // takes root first and the binding component last.
        super(bindingComponent, root, 3);
        this.header = header;
        this.slippageInput = slippageInput;
        this.confirmButton = confirmButton;
    }
}
