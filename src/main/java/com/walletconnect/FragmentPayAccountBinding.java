/*
 * Wires the pay account screen onto the views held by PayAccountDetailsBinding: the list, the
 * header and the action button. It adds the view model's clicks, the list adapter and an item
 * decoration. Variables set through setVariable mark dirty bits, and executeBindings clears them
 * and applies only the parts whose masks match. No flows are registered here.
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
import com.veltero.app.ui.fragment.pay.account.details.PayAccountContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_pay_account (PayAccountFragment): the views of the layout and of PayAccountDetailsBinding, with the view model's flows and clicks wired to them.
 */
public final class FragmentPayAccountBinding extends PayAccountDetailsBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind
    private long mDirtyFlags = -1L;
    /**
     * Set through setVariable id 3, and added to the list only while the list has no decoration.
     */
    public RecyclerView.ItemDecoration itemDecoration;
    private final HeaderAction mHeaderBack;
    private final HeaderAction mHeaderAction;
    private final OnClickListener mCallbackCreateOrder;

    public FragmentPayAccountBinding(View root) {
        // Four views are collected: the root at index 0, then the list, the header and the button
        // at 1 to 3.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private FragmentPayAccountBinding(View root, Object[] bindings) {
        // The parent keeps the three child views, and the tag clearing below reaches them through
        // the parent's fields.
        super(root, (RecyclerView) bindings[1], (HeaderView) bindings[2], (MaterialButton) bindings[3], null);
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.headerView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Header ids 1 (back) and 2 (settings), and click id 1 (create order), are matched in the
        // callbacks below.
        mHeaderBack = new HeaderAction(this, 1);
        mHeaderAction = new HeaderAction(this, 2);
        mCallbackCreateOrder = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask in executeBindings, so a full rebind applies listeners,
            // adapter and decoration.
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
        if (22 == variableId) {
            // No mask in executeBindings tests bit 1, but the callbacks read this.viewModel when
            // clicked, so a new view model takes effect without rebinding.
            this.viewModel = (PayAccountContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        if (2 == variableId) {
            // The adapter variable is cast to DiffItemAdapter before it is stored in the parent's
            // field.
            this.adapter = (DiffItemAdapter) variable;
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
        PayAccountContract.ViewModel viewModel = this.viewModel;
        // The listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirty & 32L) != 0) {
            this.headerView.bindBackAction(mHeaderBack);
            this.headerView.bindAction(mHeaderAction);
            this.actionButton.setOnClickListener(mCallbackCreateOrder);
        }
        // 34 = 32 + 2: runs on a full rebind or when the adapter variable is set.
        if ((dirty & 34L) != 0) {
            this.recyclerView.setAdapter(this.adapter);
        }
        // 40 = 32 + 8. The count check stops repeated rebinds from stacking the decoration, and it
        // also means a later decoration is not added while one is present.
        if ((dirty & 40L) != 0 && this.itemDecoration != null && this.recyclerView.getItemDecorationCount() == 0) {
            this.recyclerView.addItemDecoration(this.itemDecoration);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Only one click listener exists, so every click goes to clickCreateOrder without checking
        // sourceId.
        if (this.viewModel != null) {
            this.viewModel.clickCreateOrder();
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        PayAccountContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Ids 1 and 2 match mHeaderBack and mHeaderAction.
        if (sourceId == 1) {
            viewModel.clickBack();
        }
        if (sourceId == 2) {
            viewModel.clickSettings();
        }
    }
}
