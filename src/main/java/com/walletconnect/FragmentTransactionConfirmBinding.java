/*
 * Binds the transaction confirmation screen. The title and action-name texts follow two StateFlows
 * of a TransactionConfirmContract.ViewModel, a supplied adapter and item decoration go onto the
 * recycler view, and five buttons plus the header back action call the view model. setVariable
 * accepts three variables, each with its own dirty bit, and onFieldChange sets the bit of
 * whichever flow emitted. executeBindings snapshots the bits and reapplies only the affected
 * parts. Click relays carry ids 1 to 5, matched in _internalCallbackOnClick to menu, next, ERC
 * gas, ERC nonce and BEP gas, and taps are dropped while the view model is null.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_transaction_confirm (TransactionConfirmFragment): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class FragmentTransactionConfirmBinding extends ViewDataBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 title, 2 actionName, 4 viewModel, 8 adapter, 16 second adapter, 32 decoration, 64 item, 128 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    public final MaterialTextView titleText;
    public final MaterialTextView actionNameText;
    public final RecyclerView recyclerView;
    public final MaterialButton menuButton;
    public final MaterialButton nextButton;
    public final MaterialButton changeErcGasButton;
    public final MaterialButton changeErcNonceButton;
    public final MaterialButton changeBepGasButton;
    public TransactionConfirmContract.ViewModel viewModel;
    public RecyclerView.Adapter adapter;
    public RecyclerView.ItemDecoration itemDecoration;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback3;
    private final OnClickListener mCallback4;
    private final OnClickListener mCallback5;
    private final HeaderAction mHeaderBack;

    public FragmentTransactionConfirmBinding(View root) {
        // Ten slots: the root at 0 and the nine views at 1 to 9, in the order cast below.
        this(root, mapBindings(null, root, 10, null, null));
    }

    private FragmentTransactionConfirmBinding(View root, Object[] bindings) {
        // Two observed local fields: the title and action-name flows.
        super(null, root, 2);
        this.header = (HeaderView) bindings[1];
        this.titleText = (MaterialTextView) bindings[2];
        this.actionNameText = (MaterialTextView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.menuButton = (MaterialButton) bindings[5];
        this.nextButton = (MaterialButton) bindings[6];
        this.changeErcGasButton = (MaterialButton) bindings[7];
        this.changeErcNonceButton = (MaterialButton) bindings[8];
        this.changeBepGasButton = (MaterialButton) bindings[9];
        ((View) bindings[0]).setTag(null);
        this.header.setTag(null);
        this.titleText.setTag(null);
        this.actionNameText.setTag(null);
        this.recyclerView.setTag(null);
        this.menuButton.setTag(null);
        this.nextButton.setTag(null);
        this.changeErcGasButton.setTag(null);
        this.changeErcNonceButton.setTag(null);
        this.changeBepGasButton.setTag(null);
        setRootTag(root);
        // Each relay's id must match the case in _internalCallbackOnClick for the button
        // executeBindings attaches it to, from menu at 1 through BEP gas at 5.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mHeaderBack = new HeaderAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 128, the full-rebind bit that every mask in executeBindings
            // includes.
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
        // Id 22 is the view model (bit 4), id 2 the adapter (bit 8) and id 3 the item decoration
        // (bit 32); other ids return false.
        if (22 == variableId) {
            this.viewModel = (TransactionConfirmContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        if (2 == variableId) {
            this.adapter = (RecyclerView.Adapter) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (3 == variableId) {
            this.itemDecoration = (RecyclerView.ItemDecoration) variable;
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only flow indexes 0 and 1 are accepted: the title flow sets bit 1 and action name sets
        // bit 2.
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
        TransactionConfirmContract.ViewModel viewModel = this.viewModel;
        // 133 is 128 + 4 + 1: a full rebind, a new view model, or a title emission; the next mask,
        // 134, swaps bit 1 for the action-name bit 2.
        if ((dirty & 133L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getTitle() : null;
            // Re-registering index 0 with the new flow, or with null, detaches whichever title
            // flow was observed before.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            TextBindings.setText(this.titleText, flow0 != null ? flow0.getValue() : null);
        }
        if ((dirty & 134L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow1 = viewModel != null ? viewModel.getActionName() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow1);
            TextBindings.setText(this.actionNameText, flow1 != null ? flow1.getValue() : null);
        }
        // Listeners are attached only on a full rebind; later view model changes need no
        // reattachment, because each relay reads the current view model when tapped.
        if ((dirty & 128L) != 0) {
            this.menuButton.setOnClickListener(mCallback1);
            this.nextButton.setOnClickListener(mCallback2);
            this.changeErcGasButton.setOnClickListener(mCallback3);
            this.changeErcNonceButton.setOnClickListener(mCallback4);
            this.changeBepGasButton.setOnClickListener(mCallback5);
            this.header.bindBackAction(mHeaderBack);
        }
        if ((dirty & 136L) != 0) {
            // 136 is 128 + 8: a full rebind or a new adapter.
            this.recyclerView.setAdapter(this.adapter);
        }
        // 160 is 128 + 32. The decoration is added only when it is non-null and the list has none
        // yet, so repeated rebinds do not stack copies; a decoration set while one is already
        // present is not added.
        if ((dirty & 160L) != 0 && this.itemDecoration != null && this.recyclerView.getItemDecorationCount() == 0) {
            this.recyclerView.addItemDecoration(this.itemDecoration);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TransactionConfirmContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                // These case ids follow the constructor's relay numbering.
                viewModel.clickMenu();
                break;
            case 2:
                viewModel.clickNext();
                break;
            case 3:
                viewModel.clickChangeErcGas();
                break;
            case 4:
                viewModel.clickChangeErcNonce();
                break;
            case 5:
                viewModel.clickChangeBepGas();
                break;
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        TransactionConfirmContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
