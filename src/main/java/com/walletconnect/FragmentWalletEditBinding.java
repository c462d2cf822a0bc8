/*
 * Binds the wallet edit screen, using the views EditWalletBinding holds plus three of its own. The
 * name input follows a walletName flow, the wallet id input follows walletId and feeds typed
 * changes back, and the address and icon texts come from a WalletDataEntity flow. The constructor
 * attaches eight click relays and the text callback directly, so they exist before any binding
 * pass; the header back action is attached on a full rebind. Taps reach _internalCallbackOnClick
 * by array index and are ignored while no view model is set.
 */
package com.walletconnect;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.InputBindings;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.wallet.edit.EditWalletContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding of layout/fragment_wallet_edit (EditWalletFragment): the views of the layout and of EditWalletBinding, with the view model's flows and clicks wired to them.
 */
public final class FragmentWalletEditBinding extends EditWalletBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 walletName, 2 walletId, 4 walletData, 8 viewModel, 64 full rebind
    private long mDirtyFlags = -1L;
    private final HeaderAction mHeaderBack;
    private final TextView iconText;
    private final View addWalletButton;
    private final View deleteButton;

    public FragmentWalletEditBinding(View root) {
        // Seventeen slots: the root at 0, thirteen views passed to the parent at 1 to 13, and
        // iconText, addWalletButton and deleteButton at 14 to 16.
        this(root, mapBindings(null, root, 17, null, null));
    }

    private FragmentWalletEditBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (HeaderView) bindings[6], (MaterialTextView) bindings[7], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[10], (InputView) bindings[11], (InputView) bindings[12], (MaterialTextView) bindings[13]);
        this.iconText = (TextView) bindings[14];
        this.addWalletButton = (View) bindings[15];
        this.deleteButton = (View) bindings[16];
        ((View) bindings[0]).setTag(null);
        // Clears the tags of all sixteen child views, indexes 1 to 16, in one loop.
        for (int i = 1; i < 17; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
        mHeaderBack = new HeaderAction(this, 1);
        // the taps: emoji (icon and avatar), address, phrase, private key, account index, add wallet, delete
        View[] clickable = {iconText, avatarImage, titleText, firstLayout, secondLayout, thirdLayout, addWalletButton, deleteButton};
        // Each relay's id is its index in this array, and _internalCallbackOnClick switches on
        // that index, so reordering the array changes which view model method a view calls.
        for (int i = 0; i < clickable.length; i++) clickable[i].setOnClickListener(new OnClickListener(this, i));
        // a typed @walletId goes through changeId (which keeps its "@")
        passwordInput.setTextChangedCallback(value -> {
            // Text equal to the flow's current value is not sent to changeId, so a value that
            // executeBindings has just written into the input is not echoed back.
            if (viewModel != null && !value.equals(viewModel.getWalletId().getValue())) viewModel.changeId(value);
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the full-rebind bit, and every mask in executeBindings includes it.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 22 is the view model and sets bit 8; any other id returns false.
        if (22 == variableId) {
            this.viewModel = (EditWalletContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Flow indexes 0 to 2 map to bits 1, 2 and 4.
        if (fieldId == 0 && localFieldId < 3) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EditWalletContract.ViewModel viewModel = this.viewModel;
        // 73 is 64 + 8 + 1: a full rebind, a new view model, or a walletName emission. The masks
        // 74 and 76 use bits 2 and 4 for walletId and walletData.
        if ((dirty & 73L) != 0) {
            StateFlow<?> flow0 = viewModel != null ? viewModel.getWalletName() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            // The flow itself, not its current value, is handed to InputBindings.bindText.
            InputBindings.bindText(this.nameInput, flow0);
        }
        if ((dirty & 74L) != 0) {
            StateFlow<String> flow1 = viewModel != null ? viewModel.getWalletId() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow1);
            this.passwordInput.setText(flow1 != null ? flow1.getValue() : null);
        }
        if ((dirty & 76L) != 0) {
            StateFlow<WalletDataEntity> flow2 = viewModel != null ? viewModel.getWalletData() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow2);
            // A null flow or a null entity clears both the address text and the icon text.
            WalletDataEntity wallet = flow2 != null ? flow2.getValue() : null;
            this.titleText.setText(wallet != null ? wallet.getPublicKey() : null);
            this.iconText.setText(wallet != null ? wallet.getWalletIcon() : null);
        }
        if ((dirty & 64L) != 0) {
            this.header.bindBackAction(mHeaderBack);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        EditWalletContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 0:
            case 1:
                viewModel.clickIcon();
                break;
            case 2:
                viewModel.clickWalletAddress();
                break;
            case 3:
                viewModel.clickSecretPhrase();
                break;
            case 4:
                viewModel.clickBackUpPrivateKey();
                break;
            case 5:
                viewModel.clickSelectIndex();
                break;
            case 6:
                viewModel.clickAddWallet();
                break;
            // Index 7, deleteButton, is the only relay that reaches the default branch.
            default:
                viewModel.clickDelete();
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        EditWalletContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
