/*
 * Connects the private-key screen's views to its view model. Three observed StateFlows supply the
 * account address, the key text and a QR bitmap. The copy and save buttons are visible only while
 * the key or the bitmap is present. setVariable and onFieldChange set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and refreshes just
 * the views whose masks match. Four buttons and the header back action report through
 * _internalCallbackOnClick and _internalCallbackOnAction, which read the current view model when
 * fired.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.bindings.ViewBindings;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_wallet_private_key (PrivateKeyFragment): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class FragmentWalletPrivateKeyBinding extends ViewDataBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 accountAddress, 2 key, 4 qrBitmap, 8 viewModel, 16 adapter, 32 second adapter, 64 decoration, 128 item, 256 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    public final MaterialTextView accountAddressText;
    public final MaterialTextView keyText;
    public final ShapeableImageView qrBitmapImage;
    public final MaterialButton copyButton;
    public final MaterialButton saveButton;
    public final MaterialButton onBackPressedButton;
    public final MaterialButton showButton;
    public PrivateKeyContract.ViewModel viewModel;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback3;
    private final OnClickListener mCallback4;
    private final HeaderAction mHeaderBack;

    public FragmentWalletPrivateKeyBinding(View root) {
        // mapBindings returns nine views: the root at index 0, then the eight that the private
        // constructor casts.
        this(root, mapBindings(null, root, 9, null, null));
    }

    private FragmentWalletPrivateKeyBinding(View root, Object[] bindings) {
        // Three observed fields: the address, key and QR bitmap flows, under local ids 0, 1 and 2.
        super(null, root, 3);
        this.header = (HeaderView) bindings[1];
        this.accountAddressText = (MaterialTextView) bindings[2];
        this.keyText = (MaterialTextView) bindings[3];
        this.qrBitmapImage = (ShapeableImageView) bindings[4];
        this.copyButton = (MaterialButton) bindings[5];
        this.saveButton = (MaterialButton) bindings[6];
        this.onBackPressedButton = (MaterialButton) bindings[7];
        this.showButton = (MaterialButton) bindings[8];
        ((View) bindings[0]).setTag(null);
        this.header.setTag(null);
        this.accountAddressText.setTag(null);
        this.keyText.setTag(null);
        this.qrBitmapImage.setTag(null);
        this.copyButton.setTag(null);
        this.saveButton.setTag(null);
        this.onBackPressedButton.setTag(null);
        this.showButton.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mHeaderBack = new HeaderAction(this, 1);
        // Moves the flags from all ones to just the full-rebind bit, so the first pass runs every
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is part of all four masks (265, 266, 268, 256), so this bit alone runs every
            // branch.
            mDirtyFlags = 256L;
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
        // The view model is the only variable. Its bit 8 is in each flow mask, so all three flows
        // are read and registered again.
        if (22 == variableId) {
            this.viewModel = (PrivateKeyContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        // Any other id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to its own bit by shifting. For example, id 2 (QR bitmap) gives 1 <<
        // 2 = 4, which hits only mask 268 and updates just the image and the save button.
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
            // Snapshot and clear in one locked step, so a flow that emits during the update sets
            // new bits for another pass.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PrivateKeyContract.ViewModel viewModel = this.viewModel;
        // 265 is 256 + 8 + 1: full rebind, new view model, or new address.
        if ((dirty & 265L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getAccountAddress() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            // With no view model or no flow, the text is set from null.
            TextBindings.setText(this.accountAddressText, flow0 != null ? flow0.getValue() : null);
        }
        if ((dirty & 266L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow1 = viewModel != null ? viewModel.getKey() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow1);
            TextBindings.setText(this.keyText, flow1 != null ? flow1.getValue() : null);
            // The copy button shows only while the key flow holds a non-null value; each new key
            // emission sets bit 2 and re-checks this.
            ViewBindings.setVisible(this.copyButton, flow1 != null && flow1.getValue() != null);
        }
        if ((dirty & 268L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow2 = viewModel != null ? viewModel.getQrBitmap() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow2);
            ImageBindings.setImage(this.qrBitmapImage, flow2 != null ? flow2.getValue() : null);
            // The save button follows the same rule, tied to the QR bitmap.
            ViewBindings.setVisible(this.saveButton, flow2 != null && flow2.getValue() != null);
        }
        // Listeners are set once per full rebind; each one reads the view model only when fired.
        if ((dirty & 256L) != 0) {
            this.copyButton.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback2);
            this.onBackPressedButton.setOnClickListener(mCallback3);
            this.showButton.setOnClickListener(mCallback4);
            this.header.bindBackAction(mHeaderBack);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PrivateKeyContract.ViewModel viewModel = this.viewModel;
        // Clicks before a view model is set do nothing.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.clickCopy();
                break;
            case 2:
                viewModel.clickSave();
                break;
            case 3:
                // The press is first offered to onBackPressed; clickBack runs only when that
                // returns false.
                if (!viewModel.onBackPressed()) viewModel.clickBack();
                break;
            case 4:
                viewModel.clicksShow();
                break;
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        PrivateKeyContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // The header back action calls clickBack directly, without asking onBackPressed first.
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
