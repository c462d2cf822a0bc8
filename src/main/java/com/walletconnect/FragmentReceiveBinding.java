/*
 * Wires the receive screen, whose views are held by the superclass ReceiveBinding. Two StateFlows,
 * the QR bitmap and the address, are observed in slots 0 and 1 and shown in an image and a text
 * view. Each emission marks only its own bit, so executeBindings refreshes just that view. Copy
 * and share buttons and the header's back and next actions are forwarded to the view model with
 * source ids 1 and 2 for each kind.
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
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.receive.ReceiveContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_receive (ReceiveFragment): the views of the layout and of ReceiveBinding, with the view model's flows and clicks wired to them.
 */
public final class FragmentReceiveBinding extends ReceiveBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 qrBitmap, 2 address, 4 viewModel, 8 adapter, 16 second adapter, 32 decoration, 64 item, 128 full rebind
    private long mDirtyFlags = -1L;
    /**
     * Click source ids 1 (copy) and 2 (share).
     */
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    /**
     * Header action ids: 1 is back and 2 is next, as _internalCallbackOnAction checks them.
     */
    private final HeaderAction mHeaderBack;
    private final HeaderAction mHeaderNext;

    public FragmentReceiveBinding(View root) {
        // Eight slots: the root at 0 and seven views at 1 to 7.
        this(root, mapBindings(null, root, 8, null, null));
    }

    private FragmentReceiveBinding(View root, Object[] bindings) {
        // The seven views go to the superclass in slot order: title, QR image, address, header,
        // copy, share, logo.
        super(null, root, (MaterialTextView) bindings[1], (ShapeableImageView) bindings[2], (MaterialTextView) bindings[3], (HeaderView) bindings[4], (MaterialButton) bindings[5], (MaterialButton) bindings[6], (ShapeableImageView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.qrImage.setTag(null);
        this.addressText.setTag(null);
        this.header.setTag(null);
        this.copyButton.setTag(null);
        this.shareButton.setTag(null);
        this.logoImage.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mHeaderBack = new HeaderAction(this, 1);
        mHeaderNext = new HeaderAction(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 satisfies all three masks in executeBindings (133, 134, 128).
            mDirtyFlags = 128L;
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
        // Id 22 sets bit 4, which triggers both flow branches; any other id returns false.
        if (22 == variableId) {
            this.viewModel = (ReceiveContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (QR bitmap) maps to bit 1 and slot 1 (address) to bit 2; other slots or field ids
        // are ignored.
        if (fieldId == 0 && localFieldId < 2) {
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
        ReceiveContract.ViewModel viewModel = this.viewModel;
        // Mask 133 is 128 + 4 + 1. An address emission alone sets bit 2, and 2 & 133 is zero, so
        // the QR image is not reloaded.
        if ((dirty & 133L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getQrBitmap() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            ImageBindings.setImage(this.qrImage, flow0 != null ? flow0.getValue() : null);
        }
        // Mask 134 is 128 + 4 + 2: a full rebind, a new view model or an address emission.
        if ((dirty & 134L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow1 = viewModel != null ? viewModel.getAddress() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow1);
            TextBindings.setText(this.addressText, flow1 != null ? flow1.getValue() : null);
        }
        // Listeners and header actions are attached only on a full rebind.
        if ((dirty & 128L) != 0) {
            this.copyButton.setOnClickListener(mCallback1);
            this.shareButton.setOnClickListener(mCallback2);
            this.header.bindBackAction(mHeaderBack);
            this.header.bindAction(mHeaderNext);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ReceiveContract.ViewModel viewModel = this.viewModel;
        // Taps and header actions before a view model is set are ignored.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.clickCopy();
                break;
            case 2:
                viewModel.clickShare();
                break;
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        ReceiveContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.clickBack();
        } else if (sourceId == 2) {
            viewModel.clickNext();
        }
    }
}
