/*
 * Wires the wallet list screen onto views held by WalletsFragmentBinding. The recycler view gets
 * the adapter and an item decoration, the header gets a back action, and the action button adds a
 * wallet. setVariable sets bits and requests a rebind, and executeBindings applies only the
 * branches whose masks those bits hit. Header and button presses return through
 * _internalCallbackOnAction and _internalCallbackOnClick, which look up the view model when
 * pressed.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.wallet.list.WalletsContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_wallets (WalletsFragment): the views of the layout and of WalletsFragmentBinding, with the view model's flows and clicks wired to them.
 */
public final class FragmentWalletsBinding extends WalletsFragmentBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind
    private long mDirtyFlags = -1L;
    public RecyclerView.ItemDecoration itemDecoration;
    private final HeaderAction mHeaderBack;
    private final OnClickListener mAddWallet;

    public FragmentWalletsBinding(View root) {
        // mapBindings returns four views: the root, then the recycler view, header and action
        // button that go to the superclass.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private FragmentWalletsBinding(View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[1], (HeaderView) bindings[2], (MaterialButton) bindings[3], null);
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.headerView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        mHeaderBack = new HeaderAction(this, 1);
        // Header back uses id 1 on the action path; add wallet uses id 2 on the click path.
        mAddWallet = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask below (32, 34, 40), so this bit alone runs every branch.
            mDirtyFlags = 32L;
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
        // Bit 1 is in no mask below; clicks fetch the view model when they happen.
        if (22 == variableId) {
            this.viewModel = (WalletsContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        if (2 == variableId) {
            // Id 2 stores the list adapter in state, the field that executeBindings gives to the
            // recycler view.
            this.state = (WalletListAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (3 == variableId) {
            this.itemDecoration = (RecyclerView.ItemDecoration) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The test passes only for a negative localFieldId, so any non-negative id returns false
        // and sets no bit.
        if (fieldId == 0 && localFieldId < 0) {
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
        WalletsContract.ViewModel viewModel = this.viewModel;
        if ((dirty & 32L) != 0) {
            this.headerView.bindBackAction(mHeaderBack);
            this.actionButton.setOnClickListener(mAddWallet);
        }
        // 34 is 32 + 2: full rebind or a new adapter.
        if ((dirty & 34L) != 0) {
            this.recyclerView.setAdapter(this.state);
        }
        // 40 is 32 + 8. The decoration is added only while the list has none, so repeated rebinds
        // do not stack it. A null decoration is skipped, and a different one set later is not
        // added while one is attached.
        if ((dirty & 40L) != 0 && this.itemDecoration != null && this.recyclerView.getItemDecorationCount() == 0) {
            this.recyclerView.addItemDecoration(this.itemDecoration);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        WalletsContract.ViewModel viewModel = this.viewModel;
        // Only source 2, the add-wallet button, is handled. Clicks before a view model is set do
        // nothing.
        if (viewModel != null && sourceId == 2) {
            viewModel.clickAddWallet();
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        WalletsContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
