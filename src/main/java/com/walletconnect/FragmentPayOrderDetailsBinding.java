/*
 * Binds the pay order details screen. It registers the view model's order and data flows, sets the
 * list's adapter and a single item decoration, and routes the create-new, repeat and share buttons
 * and the header back action to the view model. setVariable accepts the view model, adapter and
 * decoration and sets their dirty bits. Flow emissions set bits 1 and 2 through onFieldChange.
 * executeBindings clears all bits under the lock and redoes only the parts whose masks match, with
 * bit 128 forcing everything.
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
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_pay_order_details (PayOrderDetailsFragment): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class FragmentPayOrderDetailsBinding extends ViewDataBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 order, 2 data, 4 viewModel, 8 adapter, 16 second adapter, 32 decoration, 64 item, 128 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    public final MaterialTextView orderText;
    public final MaterialTextView dataText;
    public final RecyclerView recyclerView;
    public final MaterialButton createNewButton;
    public final MaterialButton repeatButton;
    public final MaterialButton shareButton;
    public PayOrderDetailsContract.ViewModel viewModel;
    /**
     * Set through setVariable id 2 and applied to the list by mask 136.
     */
    public RecyclerView.Adapter adapter;
    /**
     * Set through setVariable id 3 and added only while the list has no decoration.
     */
    public RecyclerView.ItemDecoration itemDecoration;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback3;
    private final HeaderAction mHeaderBack;

    public FragmentPayOrderDetailsBinding(View root) {
        // Eight views are collected: the root at index 0, then the header, two texts, the list and
        // three buttons at 1 to 7.
        this(root, mapBindings(null, root, 8, null, null));
    }

    private FragmentPayOrderDetailsBinding(View root, Object[] bindings) {
        // The 2 is the number of observable slots: order in slot 0 and data in slot 1.
        super(null, root, 2);
        this.header = (HeaderView) bindings[1];
        this.orderText = (MaterialTextView) bindings[2];
        this.dataText = (MaterialTextView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.createNewButton = (MaterialButton) bindings[5];
        this.repeatButton = (MaterialButton) bindings[6];
        this.shareButton = (MaterialButton) bindings[7];
        ((View) bindings[0]).setTag(null);
        this.header.setTag(null);
        this.orderText.setTag(null);
        this.dataText.setTag(null);
        this.recyclerView.setTag(null);
        this.createNewButton.setTag(null);
        this.repeatButton.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // Click ids 1, 2 and 3 stand for create new, repeat and share, and header action 1 stands
        // for back, in the callbacks below.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mHeaderBack = new HeaderAction(this, 1);
        // The full-rebind bit makes the first pass do every part.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is part of every mask in executeBindings.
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
            this.viewModel = (PayOrderDetailsContract.ViewModel) variable;
            synchronized (this) {
                // Bit 4 is in both flow masks (133 = 128 + 4 + 1, 134 = 128 + 4 + 2), so a new
                // view model re-registers both flows.
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        if (2 == variableId) {
            this.adapter = (RecyclerView.Adapter) variable;
            synchronized (this) {
                // Bit 8 triggers only mask 136, the adapter step.
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (3 == variableId) {
            this.itemDecoration = (RecyclerView.ItemDecoration) variable;
            synchronized (this) {
                // Bit 32 triggers only mask 160, the decoration step.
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
        // Slots 0 and 1 map to bits 1 and 2; for example, a data emission in slot 1 sets 1<<1 = 2,
        // which mask 134 catches.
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
            // Clearing under the lock keeps bits set during binding for the next pass.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PayOrderDetailsContract.ViewModel viewModel = this.viewModel;
        if ((dirty & 133L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getOrder() : null;
            // Registering keeps slot 0 on the current view model's order flow, or on null when
            // there is no view model, so its emissions set bit 1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
        }
        if ((dirty & 134L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow1 = viewModel != null ? viewModel.getData() : null;
            // Slot 1 follows the data flow in the same way, and its emissions set bit 2.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow1);
        }
        // The listeners and header action are fixed objects, so they are attached only on a full
        // rebind.
        if ((dirty & 128L) != 0) {
            this.createNewButton.setOnClickListener(mCallback1);
            this.repeatButton.setOnClickListener(mCallback2);
            this.shareButton.setOnClickListener(mCallback3);
            this.header.bindBackAction(mHeaderBack);
        }
        // 136 = 128 + 8: runs on a full rebind or when a new adapter is set, and a null adapter is
        // passed on as is.
        if ((dirty & 136L) != 0) {
            this.recyclerView.setAdapter(this.adapter);
        }
        // 160 = 128 + 32. The count check keeps rebinds from adding a second decoration, and a
        // null decoration is skipped.
        if ((dirty & 160L) != 0 && this.itemDecoration != null && this.recyclerView.getItemDecorationCount() == 0) {
            this.recyclerView.addItemDecoration(this.itemDecoration);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PayOrderDetailsContract.ViewModel viewModel = this.viewModel;
        // Clicks made before a view model is set are dropped.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.clickCreateNew();
                break;
            case 2:
                viewModel.clickRepeat();
                break;
            case 3:
                viewModel.clickShare();
                break;
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        PayOrderDetailsContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Id 1 matches mHeaderBack, the only header action bound here.
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
