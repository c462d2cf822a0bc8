/*
 * Holds the views of the private-key wallet import screen: header, save button, the private key
 * input, and a wallet type section with its next icon. It also holds the view model the layout
 * binds to.
 */
package com.walletconnect;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;

/** Data-binding base of WalletImportBinding (fields and variables of its layout). */
public abstract class BaseWalletImportBinding extends ViewDataBinding {
    public final HeaderView header;
    public final MaterialButton saveButton;
    public final ShapeableImageView nextIcon;
    public final InputView privateKeyInput;
    public final ConstraintLayout walletTypeLayout;
    /**
     * Null until set; the constructor only stores views.
     */
    public WalletImportContract.ViewModel viewModel;

    protected BaseWalletImportBinding(Object bindingComponent, View root, HeaderView header, MaterialButton saveButton, ShapeableImageView nextIcon, InputView privateKeyInput, ConstraintLayout walletTypeLayout) {
        // 3 is the number of observable fields the base class watches in this layout.
        super(bindingComponent, root, 3);
        this.header = header;
        this.saveButton = saveButton;
        this.nextIcon = nextIcon;
        this.privateKeyInput = privateKeyInput;
        this.walletTypeLayout = walletTypeLayout;
    }
}
