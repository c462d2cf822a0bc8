/*
 * Shows a token's name, icon, balances and empty-history text from five StateFlows of a
 * TokenDetailsContract.ViewModel. It also puts a supplied adapter on the list and routes the
 * change-network button and header back action to the view model. setVariable records the view
 * model or adapter and marks its bit, onFieldChange marks the bit of a flow that emitted, and
 * executeBindings reapplies only the views whose bits are set. Each flow is registered under a
 * fixed local index 0 to 4, which is also its bit position, so an emission from tokenBalance
 * (index 2) sets bit 4 and redraws only the balance text.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.token.details.TokenDetailsContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_token_details (TokenDetailsFragment): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class FragmentTokenDetailsBinding extends ViewDataBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 tokenName, 2 tokenImageUrl, 4 tokenBalance, 8 tokenBalanceUsd, 16 historyEmpty, 32 viewModel, 64 adapter, 128 second adapter, 256 decoration, 512 item, 1024 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    public final MaterialTextView tokenNameText;
    public final ShapeableImageView tokenImage;
    public final MaterialTextView tokenBalanceText;
    public final MaterialTextView tokenBalanceUsdText;
    public final MaterialTextView historyEmptyText;
    public final MaterialButton changeNetworkButton;
    public final RecyclerView list;
    public TokenDetailsContract.ViewModel viewModel;
    public DiffItemAdapter adapter;
    private final OnClickListener mCallback1;
    private final HeaderAction mHeaderBack;

    public FragmentTokenDetailsBinding(View root) {
        // Nine slots: the root at 0, then the eight views at 1 to 8 in the order the private
        // constructor reads them.
        this(root, mapBindings(null, root, 9, null, null));
    }

    private FragmentTokenDetailsBinding(View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching the five flow registrations in
        // executeBindings.
        super(null, root, 5);
        this.header = (HeaderView) bindings[1];
        this.tokenNameText = (MaterialTextView) bindings[2];
        this.tokenImage = (ShapeableImageView) bindings[3];
        this.tokenBalanceText = (MaterialTextView) bindings[4];
        this.tokenBalanceUsdText = (MaterialTextView) bindings[5];
        this.historyEmptyText = (MaterialTextView) bindings[6];
        this.changeNetworkButton = (MaterialButton) bindings[7];
        this.list = (RecyclerView) bindings[8];
        ((View) bindings[0]).setTag(null);
        this.header.setTag(null);
        this.tokenNameText.setTag(null);
        this.tokenImage.setTag(null);
        this.tokenBalanceText.setTag(null);
        this.tokenBalanceUsdText.setTag(null);
        this.historyEmptyText.setTag(null);
        this.changeNetworkButton.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mHeaderBack = new HeaderAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is the full-rebind bit; every mask tested in executeBindings includes it, so an
            // invalidation redraws every view and reattaches the listeners.
            mDirtyFlags = 1024L;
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
        // Id 2 takes the adapter and sets bit 64; id 22 takes the view model and sets bit 32;
        // other ids return false.
        if (2 == variableId) {
            this.adapter = (DiffItemAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (22 == variableId) {
            this.viewModel = (TokenDetailsContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only emissions from the five registered flows, indexes 0 to 4, are accepted; the bit set
        // is 1 shifted left by that index.
        if (fieldId == 0 && localFieldId < 5) {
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
        TokenDetailsContract.ViewModel viewModel = this.viewModel;
        // 1057 is 1024 + 32 + 1: a full rebind, a new view model, or a tokenName emission. With a
        // null view model the registration is cleared and the text is set to null.
        if ((dirty & 1057L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getTokenName() : null;
            // Registering under the same index replaces whatever flow was held there, so switching
            // view models stops updates from the old one's flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            TextBindings.setText(this.tokenNameText, flow0 != null ? flow0.getValue() : null);
        }
        if ((dirty & 1058L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow1 = viewModel != null ? viewModel.getTokenImageUrl() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow1);
            // The cast expects the image flow to hold a String URL; the mask 1058 is 1024 + 32 +
            // 2.
            ImageBindings.loadImage(this.tokenImage, flow1 != null ? (String) flow1.getValue() : null, null);
        }
        // The masks 1060, 1064 and 1072 follow the same pattern for bits 4, 8 and 16: the balance,
        // USD balance and empty-history flows.
        if ((dirty & 1060L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow2 = viewModel != null ? viewModel.getTokenBalance() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow2);
            TextBindings.setText(this.tokenBalanceText, flow2 != null ? flow2.getValue() : null);
        }
        if ((dirty & 1064L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow3 = viewModel != null ? viewModel.getTokenBalanceUsd() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow3);
            TextBindings.setText(this.tokenBalanceUsdText, flow3 != null ? flow3.getValue() : null);
        }
        if ((dirty & 1072L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow4 = viewModel != null ? viewModel.getHistoryEmpty() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, flow4);
            TextBindings.setText(this.historyEmptyText, flow4 != null ? flow4.getValue() : null);
        }
        // 1088 is 1024 + 64, so the adapter is reapplied only on a full rebind or a new adapter,
        // never on a flow emission or a view model change.
        if ((dirty & 1088L) != 0) {
            this.list.setAdapter(adapter);
        }
        if ((dirty & 1024L) != 0) {
            this.changeNetworkButton.setOnClickListener(mCallback1);
            this.header.bindBackAction(mHeaderBack);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TokenDetailsContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                // Source id 1 is the change-network relay built in the constructor; the back
                // action has its own ids through _internalCallbackOnAction.
                viewModel.clickChangeNetwork();
                break;
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        TokenDetailsContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
