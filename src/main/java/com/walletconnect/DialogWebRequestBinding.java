/*
 * Binds the web request dialog: a message text view plus confirm and close buttons. One observer
 * slot follows the view model's message StateFlow. Each emission reaches onFieldChange, sets bit 1
 * and leads to an executeBindings pass that redraws the message. A full rebind attaches click
 * listeners with source ids 1 and 2, which _internalCallbackOnClick routes to clickConfirm and
 * clickClose.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialogContract;
import com.veltero.wallet.R;

/**
 * Binding of layout/dialog_web_request (WebRequestDialog): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class DialogWebRequestBinding extends ViewDataBinding implements OnClickListener.Listener {
    // bits: 1 message, 2 viewModel, 4 adapter, 8 second adapter, 16 decoration, 32 item, 64 full rebind
    private long mDirtyFlags = -1L;
    public final MaterialTextView messageText;
    public final MaterialButton confirmButton;
    public final MaterialButton closeButton;
    /**
     * Set through setVariable, which marks bit 2 and requests a rebind; assigning it directly does
     * neither.
     */
    public WebRequestDialogContract.ViewModel viewModel;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;

    public DialogWebRequestBinding(View root) {
        // Four views: the root, message, confirm and close, at indices 0 to 3.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private DialogWebRequestBinding(View root, Object[] bindings) {
        // One observer slot, slot 0, for the message flow.
        super(null, root, 1);
        this.messageText = (MaterialTextView) bindings[1];
        this.confirmButton = (MaterialButton) bindings[2];
        this.closeButton = (MaterialButton) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        this.confirmButton.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (22 == variableId) {
            this.viewModel = (WebRequestDialogContract.ViewModel) variable;
            synchronized (this) {
                // Bit 2 is in mask 67, so the message is re-read from the new view model.
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is tracked; it maps to bit 1 (1L << 0).
        if (fieldId == 0 && localFieldId < 1) {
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
            // Copying and clearing under the lock keeps any change that arrives mid-bind for the
            // next pass.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WebRequestDialogContract.ViewModel viewModel = this.viewModel;
        // 67 is 64 | 2 | 1. Example: a message emission sets dirty to 1; 1 & 67 = 1 redraws the
        // text, and 1 & 64 = 0 leaves the listeners alone.
        if ((dirty & 67L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getMessage() : null;
            // A null view model gives a null flow, which clears slot 0 and passes null to the text
            // binding.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            TextBindings.setText(this.messageText, flow0 != null ? flow0.getValue() : null);
        }
        if ((dirty & 64L) != 0) {
            this.confirmButton.setOnClickListener(mCallback1);
            this.closeButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        WebRequestDialogContract.ViewModel viewModel = this.viewModel;
        // Clicks before a view model is set are dropped.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.clickConfirm();
                break;
            case 2:
                viewModel.clickClose();
                break;
        }
    }

}
