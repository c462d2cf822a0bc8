/*
 * Shows a start index and a current index, each read from a StateFlow on the view model, and
 * attaches the index list to its adapter. Observed fields 0 and 1 are those two flows.
 * updateStateFlowRegistration subscribes the binding, so an emission reaches onFieldChange, which
 * sets bit 1 or 2. The next executeBindings then re-reads only the flow whose bit is set. Setting
 * a new view model sets bit 4, which re-registers and re-reads both flows; invalidateAll's bit 128
 * makes the first pass fill every view.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogContract;
import com.veltero.wallet.R;

/**
 * Binding of layout/dialog_bottom_select_index_wallet (SelectIndexWalletDialog): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class DialogBottomSelectIndexWalletBinding extends ViewDataBinding implements OnClickListener.Listener {
    // bits: 1 startIndex, 2 currentIndex, 4 viewModel, 8 adapter, 16 second adapter, 32 decoration, 64 item, 128 full rebind
    private long mDirtyFlags = -1L;
    public final MaterialTextView startIndexText;
    public final MaterialTextView currentIndexText;
    public final androidx.recyclerview.widget.RecyclerView indexList;
    public ItemNumberInSeedDelegate adapter;
    public SelectIndexWalletDialogContract.ViewModel viewModel;

    public DialogBottomSelectIndexWalletBinding(View root) {
        // Four views are mapped: the root, the two text views and the RecyclerView, at indexes 0
        // to 3.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private DialogBottomSelectIndexWalletBinding(View root, Object[] bindings) {
        // The 2 reserves the two observed-field slots used by the start and current index flows.
        super(null, root, 2);
        this.startIndexText = (MaterialTextView) bindings[1];
        this.currentIndexText = (MaterialTextView) bindings[2];
        this.indexList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.startIndexText.setTag(null);
        this.currentIndexText.setTag(null);
        this.indexList.setTag(null);
        setRootTag(root);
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
            // Bit 4 appears in both masks 133 and 134, so swapping the view model moves both text
            // views onto the new flows.
            this.viewModel = (SelectIndexWalletDialogContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        if (2 == variableId) {
            // Bit 8 is tested only by mask 136.
            this.adapter = (ItemNumberInSeedDelegate) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field slot 0 maps to bit 1 and slot 1 to bit 2. Any other slot, or a nonzero fieldId, is
        // ignored and returns false.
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
        SelectIndexWalletDialogContract.ViewModel viewModel = this.viewModel;
        // 133 = 128 | 4 | 1: a full rebind, a new view model or a start-index emission.
        if ((dirty & 133L) != 0) {
            // A null view model yields a null flow here and a null text below.
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getStartIndex() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            TextBindings.setText(this.startIndexText, flow0 != null ? flow0.getValue() : null);
        }
        // 134 = 128 | 4 | 2. For example, a current-index emission gives dirty = 2, so only this
        // block runs and the start text is left untouched.
        if ((dirty & 134L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow1 = viewModel != null ? viewModel.getCurrentIndex() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow1);
            TextBindings.setText(this.currentIndexText, flow1 != null ? flow1.getValue() : null);
        }
        // 136 = 128 | 8: a full rebind or a new adapter.
        if ((dirty & 136L) != 0) {
            this.indexList.setAdapter(this.adapter);
        }
        if ((dirty & 128L) != 0) {
        }
    }

    /**
     * No view here registers a click callback, so the body stays empty.
     */
    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

    }

}
