/*
 * Binds the web sign-message dialog: title and message text views plus confirm and close buttons.
 * Two observer slots follow the view model's title and message StateFlows. An emission on either
 * reaches onFieldChange, sets that slot's bit and leads to an executeBindings pass that redraws
 * only the matching text. A full rebind also attaches the two click listeners, whose source ids 1
 * and 2 route through _internalCallbackOnClick to clickConfirm and clickClose.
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
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageContract;
import com.veltero.wallet.R;

/**
 * Binding of layout/dialog_sign_message (WebSignMessageDialog): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class DialogSignMessageBinding extends ViewDataBinding implements OnClickListener.Listener {
    // bits: 1 title, 2 message, 4 viewModel, 8 adapter, 16 second adapter, 32 decoration, 64 item, 128 full rebind
    private long mDirtyFlags = -1L;
    public final MaterialTextView titleText;
    public final MaterialTextView messageText;
    public final MaterialButton confirmButton;
    public final MaterialButton closeButton;
    /**
     * Set through setVariable, which marks bit 4 and requests a rebind; a direct assignment does
     * neither.
     */
    public WebSignMessageContract.ViewModel viewModel;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;

    public DialogSignMessageBinding(View root) {
        // Five views: the root, title, message, confirm and close, at indices 0 to 4.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private DialogSignMessageBinding(View root, Object[] bindings) {
        // Two observer slots: 0 for the title flow, 1 for the message flow.
        super(null, root, 2);
        this.titleText = (MaterialTextView) bindings[1];
        this.messageText = (MaterialTextView) bindings[2];
        this.confirmButton = (MaterialButton) bindings[3];
        this.closeButton = (MaterialButton) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.titleText.setTag(null);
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
        if (22 == variableId) {
            this.viewModel = (WebSignMessageContract.ViewModel) variable;
            synchronized (this) {
                // Bit 4 is in both text masks, so a new view model re-reads both the title and the
                // message.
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
        // Slots 0 and 1 map to bits 1 and 2 (1L << slot).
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
        WebSignMessageContract.ViewModel viewModel = this.viewModel;
        // 133 is 128 | 4 | 1. Example: a message emission sets only bit 2; 2 & 133 = 0 skips the
        // title, and 2 & 134 = 2 redraws only the message.
        if ((dirty & 133L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getTitle() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            TextBindings.setText(this.titleText, flow0 != null ? flow0.getValue() : null);
        }
        if ((dirty & 134L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow1 = viewModel != null ? viewModel.getMessage() : null;
            // Moves slot 1 onto the current message flow; with no view model the flow is null, and
            // null goes to the text binding.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow1);
            TextBindings.setText(this.messageText, flow1 != null ? flow1.getValue() : null);
        }
        if ((dirty & 128L) != 0) {
            // The source ids given to these listeners select the view-model method in
            // _internalCallbackOnClick.
            this.confirmButton.setOnClickListener(mCallback1);
            this.closeButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        WebSignMessageContract.ViewModel viewModel = this.viewModel;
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
