/*
 * Connects four StateFlows of an AlmostDoneContract.ViewModel to the screen: the name input, the
 * index and icon texts, and the enabled state of the change-index button. It also routes three
 * button clicks and the header back action to the view model. setVariable stores the view model
 * and marks its bit. Emissions of a registered flow reach onFieldChange and mark that flow's bit.
 * The resulting rebind runs executeBindings, which takes and clears the bits and redoes only the
 * blocks whose mask they hit. Click callbacks read viewModel when they fire, so listeners are
 * attached once, on a full rebind.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_almost_done (AlmostDoneFragment): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class FragmentAlmostDoneBinding extends ViewDataBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 walletName, 2 walletIndex, 4 walletIcon, 8 viewModel, 16 adapter, 32 second adapter, 64 decoration, 128 item, 256 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    public final TextInputEditText walletNameInput;
    public final MaterialTextView walletIndexText;
    public final MaterialTextView walletIconText;
    public final MaterialButton iconButton;
    public final MaterialButton changeIndexButton;
    public final MaterialButton openWalletButton;
    /**
     * Set through setVariable with id 22 and read again on every click, so clicks before that are
     * dropped.
     */
    public AlmostDoneContract.ViewModel viewModel;
    /**
     * These carry the ids 1, 2 and 3 that _internalCallbackOnClick switches on; mHeaderBack
     * carries id 1 for _internalCallbackOnAction.
     */
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback3;
    private final HeaderAction mHeaderBack;

    public FragmentAlmostDoneBinding(View root) {
        // 8 is the number of view slots mapBindings fills: the root at index 0 and the seven views
        // at 1 to 7.
        this(root, mapBindings(null, root, 8, null, null));
    }

    private FragmentAlmostDoneBinding(View root, Object[] bindings) {
        // 4 local fields, one per observed flow: 0 wallet name, 1 index, 2 icon, 3 index-enabled.
        super(null, root, 4);
        this.header = (HeaderView) bindings[1];
        this.walletNameInput = (TextInputEditText) bindings[2];
        this.walletIndexText = (MaterialTextView) bindings[3];
        this.walletIconText = (MaterialTextView) bindings[4];
        this.iconButton = (MaterialButton) bindings[5];
        this.changeIndexButton = (MaterialButton) bindings[6];
        this.openWalletButton = (MaterialButton) bindings[7];
        ((View) bindings[0]).setTag(null);
        // Clears the tags mapBindings used to find the views before setRootTag ties the root to
        // this binding.
        this.header.setTag(null);
        this.walletNameInput.setTag(null);
        this.walletIndexText.setTag(null);
        this.walletIconText.setTag(null);
        this.iconButton.setTag(null);
        this.changeIndexButton.setTag(null);
        this.openWalletButton.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mHeaderBack = new HeaderAction(this, 1);
        // Leaves only the full-rebind bit (256), replacing the initial -1, so the first pass binds
        // every flow and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 alone makes every mask in executeBindings match, since each mask includes it.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a rebind is owed.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 22 is the only variable id accepted; any other returns false, so the caller learns this
        // layout has no such variable.
        if (22 == variableId) {
            this.viewModel = (AlmostDoneContract.ViewModel) variable;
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
        // fieldId 0 is a value change of a registered flow. localFieldId 0 to 3 becomes bit 1, 2,
        // 4 or 8. The index-enabled flow (3) therefore sets bit 8, the same bit as a new view
        // model, and re-runs all four flow blocks.
        if (fieldId == 0 && localFieldId < 4) {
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
            // Reading and clearing under the lock lets changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AlmostDoneContract.ViewModel viewModel = this.viewModel;
        // 265 is 256 | 8 | 1: a full rebind, a new view model or a wallet-name emission. For
        // example, dirty 1 runs only this block; the index block is skipped because 266 & 1 = 0.
        if ((dirty & 265L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getWalletName() : null;
            // Re-registering with the current flow, or with null, moves observation to the new
            // view model's flow, so its later emissions call onFieldChange with id 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            TextBindings.bindText(this.walletNameInput, flow0);
        }
        if ((dirty & 266L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow1 = viewModel != null ? viewModel.getWalletIndex() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow1);
            // A missing view model or flow passes null to setText.
            TextBindings.setText(this.walletIndexText, flow1 != null ? flow1.getValue() : null);
        }
        if ((dirty & 268L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow2 = viewModel != null ? viewModel.getWalletIcon() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow2);
            TextBindings.setText(this.walletIconText, flow2 != null ? flow2.getValue() : null);
        }
        if ((dirty & 264L) != 0) {
            // The account index can be changed only for a phrase import.
            kotlinx.coroutines.flow.StateFlow<Boolean> flow3 = viewModel != null ? viewModel.getIndexEnabled() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow3);
            // Disabled unless the flow exists and holds TRUE; a null value also disables the
            // button.
            this.changeIndexButton.setEnabled(flow3 != null && Boolean.TRUE.equals(flow3.getValue()));
        }
        // Set only on a full rebind, because the callbacks look up viewModel when they fire and a
        // new view model needs no new listeners.
        if ((dirty & 256L) != 0) {
            this.iconButton.setOnClickListener(mCallback1);
            this.changeIndexButton.setOnClickListener(mCallback2);
            this.openWalletButton.setOnClickListener(mCallback3);
            this.header.bindBackAction(mHeaderBack);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AlmostDoneContract.ViewModel viewModel = this.viewModel;
        // A click before a view model is set does nothing.
        if (viewModel == null) {
            return;
        }
        // sourceId is the id given to the listener in the constructor; an unknown id is ignored.
        switch (sourceId) {
            case 1:
                viewModel.clickIcon();
                break;
            case 2:
                viewModel.clickChangeIndex();
                break;
            case 3:
                viewModel.clickOpenWallet();
                break;
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        AlmostDoneContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // The only HeaderAction created here has id 1.
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
