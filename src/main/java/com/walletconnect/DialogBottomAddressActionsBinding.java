/*
 * Wires the address actions dialog: the title text follows a StateFlow of string resource ids from
 * the view model, and the header back action and two buttons call view model methods. The
 * superclass tracks one local field, slot 0, which holds the title flow registration.
 * executeBindings rebinds the title when a title emission, a new view model or a full rebind is
 * pending, and attaches the listeners only on a full rebind. Clicks read the view model when they
 * fire.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/dialog_bottom_address_actions (AddressActionsDialog): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class DialogBottomAddressActionsBinding extends ViewDataBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 title, 2 viewModel, 4 adapter, 8 second adapter, 16 decoration, 32 item, 64 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    public final MaterialTextView titleText;
    public final MaterialButton openInBrowserButton;
    public final MaterialButton copyButton;
    public AddressActionsDialogContract.ViewModel viewModel;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    private final HeaderAction mHeaderBack;

    public DialogBottomAddressActionsBinding(View root) {
        // Five slots: the root at 0, then header, title text and the two buttons at 1 to 4.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private DialogBottomAddressActionsBinding(View root, Object[] bindings) {
        // The 1 here is the local field count, the single title flow slot registered under id 0 in
        // executeBindings.
        super(null, root, 1);
        this.header = (HeaderView) bindings[1];
        this.titleText = (MaterialTextView) bindings[2];
        this.openInBrowserButton = (MaterialButton) bindings[3];
        this.copyButton = (MaterialButton) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.header.setTag(null);
        this.titleText.setTag(null);
        this.openInBrowserButton.setTag(null);
        this.copyButton.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mHeaderBack = new HeaderAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the full-rebind bit; because 64 is inside the 67 mask, the first pass binds
            // the title as well as the listeners.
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
        // Bit 2 makes the next pass call getTitle on the new view model and move the flow
        // registration to it.
        if (22 == variableId) {
            this.viewModel = (AddressActionsDialogContract.ViewModel) variable;
            synchronized (this) {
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
        // localFieldId 0, the title flow, is the only id below 1, so an emission sets bit 1 (1L <<
        // 0) and returns true; other ids are ignored.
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
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddressActionsDialogContract.ViewModel viewModel = this.viewModel;
        // 67 is 64 | 2 | 1. For example, a new view model leaves dirty at 2, and 2 & 67 is 2, so
        // the title flow is re-registered against that view model; a title emission gives 1 and
        // takes the same path.
        if ((dirty & 67L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getTitle() : null;
            // Registering under slot 0 is what routes later emissions of this flow to
            // onFieldChange with id 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            // The flow's current value is cast to Integer; with no view model the resource passed
            // is null.
            TextBindings.setTextRes(this.titleText, flow0 != null ? (Integer) flow0.getValue() : null);
        }
        // Listeners are attached only on a full rebind, not on title or view model changes.
        if ((dirty & 64L) != 0) {
            this.openInBrowserButton.setOnClickListener(mCallback1);
            this.copyButton.setOnClickListener(mCallback2);
            this.header.bindBackAction(mHeaderBack);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AddressActionsDialogContract.ViewModel viewModel = this.viewModel;
        // Clicks before a view model is set are ignored.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.clickOpenInBrowser();
                break;
            case 2:
                viewModel.clickCopy();
                break;
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        AddressActionsDialogContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Only action id 1, the header back action, is handled; it calls clickBack.
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
