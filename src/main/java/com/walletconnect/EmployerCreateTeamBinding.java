/*
 * Data binding for the employer create-team screen: it wires a header back action and a next
 * button to the view model and gives a RecyclerView its adapter and decoration. The setters and
 * the observed network StateFlow set bits in mDirtyFlags and request a rebind. executeBindings
 * then clears the flags and reapplies only the parts whose bits were set, and the next button is
 * enabled only while the network flow holds a non-null value.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.R;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.StateFlow;

public final class EmployerCreateTeamBinding extends EmployerCreateTeamBindingBase implements OnClickListener.Listener, HeaderAction.Listener {
    /**
     * Ids for views that have no binding fields, placed at slots 4 and 5 of the six-slot array
     * that mapBindings fills.
     */
    public static final SparseIntArray VIEW_IDS;
    public final OnClickListener nextClickCallback;
    public final HeaderAction backActionCallback;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.title, 4);
        sparseIntArray.put(com.veltero.wallet.R.id.description, 5);
    }

    public EmployerCreateTeamBinding(View view) {
        // mapBindings collects the root and the tagged views into a six-slot array that the
        // private constructor unpacks by index.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, VIEW_IDS));
    }

    private EmployerCreateTeamBinding(View view, Object[] bindings) {
        super(null, view, (HeaderView) bindings[1], (MaterialButton) bindings[3], (RecyclerView) bindings[2]);
        // All bits are set here until invalidateAll, at the end of the constructor, replaces them
        // with 16.
        this.mDirtyFlags = -1;
        this.headerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nextButton.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(com.veltero.wallet.R.id.dataBinding, this);
        // Source ids 2 and 1 reach the _internalCallback methods, which ignore them because each
        // callback type has a single action.
        this.nextClickCallback = new OnClickListener(this, 2);
        this.backActionCallback = new HeaderAction(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 16 from invalidateAll, means executeBindings still has work
            // to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: bit 16 alone makes executeBindings redo every
            // part, since each mask includes it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable ids 3, 2 and 22 map to decoration, adapter and view model. Each sets its own
        // dirty bit before r() and requestRebind() run.
        if (3 == variableId) {
            this.itemDecoration = (RecyclerView.ItemDecoration) value;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        } else if (2 == variableId) {
            this.adapter = (RecyclerView.Adapter) value;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else if (22 != variableId) {
            return false;
        } else {
            // A new view model sets bit 8, which the network mask 0x19 includes, so its network
            // flow is read and registered again.
            this.viewModel = (EmployerCreateTeamContract.ViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
    }

    private boolean onChangeViewModelNetwork(StateFlow<BalanceNetworkEntity> stateFlow, int fieldId) {
        // Only field id 0 marks network bit 1; any other id reports no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, namely the network StateFlow registered in
        // executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelNetwork((StateFlow) object, fieldId);
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        EmployerCreateTeamContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        EmployerCreateTeamContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickNext();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock, so changes that arrive during the pass
            // set fresh bits for the next one.
            this.mDirtyFlags = 0L;
        }
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        RecyclerView.Adapter adapter = this.adapter;
        EmployerCreateTeamContract.ViewModel viewModel = this.viewModel;
        // dirty bits: 1 network flow, 2 item decoration, 4 adapter, 8 view model, 16 full rebind
        long decorationDirty = 0x12L & dirtyFlags;
        long adapterDirty = 0x14L & dirtyFlags;
        // E.g. after setVariable(22, vm) the flags are 8; 8 & 0x19 = 8, so only the network block
        // and the button state run, while 8 & 0x12 and 8 & 0x14 are 0.
        long networkDirty = 0x19L & dirtyFlags;
        boolean hasNetwork = false;
        if (networkDirty != 0L) {
            StateFlow<BalanceNetworkEntity> network;
            if (viewModel != null) {
                network = viewModel.getNetwork();
            } else {
                network = null;
            }
            // Registration is updated on every pass through here, including with null when no view
            // model is set.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, network);
            BalanceNetworkEntity selected = network != null ? network.getValue() : null;
            if (selected != null) {
                hasNetwork = true;
            }
        }
        // Listeners are attached only on a full rebind, since the callback objects stay fixed for
        // this binding's life.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.headerView.bindBackAction(this.backActionCallback);
            this.nextButton.setOnClickListener(this.nextClickCallback);
        }
        if (networkDirty != 0L) {
            // Next stays disabled until the network flow yields a non-null value.
            this.nextButton.setEnabled(hasNetwork);
        }
        if (decorationDirty != 0L) {
            ViewBindings.setItemDecoration(this.recyclerView, itemDecoration);
        }
        if (adapterDirty != 0L) {
            this.recyclerView.setAdapter(adapter);
        }
    }
}
