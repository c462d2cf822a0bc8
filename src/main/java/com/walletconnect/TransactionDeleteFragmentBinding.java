/*
 * Binds a transaction delete screen to its view model and adapter through a mask of dirty bits:
 * 0x1 for the details flow, 0x2 for the next-enabled flow, 0x4 for the adapter, 0x8 for the view
 * model and 0x10 for a full rebind. setVariable and onFieldChange set bits, and setVariable and
 * invalidateAll request a rebind. executeBindings takes and clears the mask under the lock, then
 * updates only the views whose bits are set. The back action and the approve button forward to the
 * view model when one is set.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class TransactionDeleteFragmentBinding extends TransactionDeleteBinding implements HeaderAction.Listener, OnClickListener.Listener
{
    /**
     * The initial value is replaced by 0x10 when the constructor calls invalidateAll. Every mask
     * tested in executeBindings includes 0x10, so the first pass updates every view.
     */
    public long dirtyFlags = -1L;
    public final NestedScrollView mboundView2;
    public final HeaderAction backActionListener;
    public final OnClickListener approveClickListener;
    
    public TransactionDeleteFragmentBinding(final View view) {
        // Collects the layout's 5 tagged views into an array, which the private constructor
        // unpacks by index.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }
    
    private TransactionDeleteFragmentBinding(final View view, final Object[] bindings) {
        super(view, (RecyclerView) bindings[3], (HeaderView) bindings[1], (MaterialTextView) bindings[4], null);
        this.button.setTag(null);
        this.details.setTag(null);
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        // The root view's dataBinding tag is pointed at this binding so the binding can be found
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 are passed back as n to the callbacks below, which ignore them.
        this.backActionListener = new HeaderAction(this, 1);
        this.approveClickListener = new OnClickListener(this, 2);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DiffItemAdapter mAdapter = this.mAdapter;
        final TransactionDeleteContract.ViewModel mViewModel = this.mViewModel;
        // The adapter is rebound when 0x4 or 0x10 is set.
        final long adapterDirty = 0x14L & dirtyFlags;
        boolean nextEnabled = false;
        boolean hasDetails;
        // 0x1B covers the details flow, the next-enabled flow, the view model and a full rebind,
        // the only bits that need flow values.
        if ((0x1BL & dirtyFlags) != 0L) {
            Boolean noValue = null;
            if ((dirtyFlags & 0x19L) != 0L) {
                StateFlow<List<Object>> detailsFlow;
                if (mViewModel != null) {
                    detailsFlow = mViewModel.getDetails();
                } else {
                    detailsFlow = null;
                }
                // Registers the current details flow as observed field 0, so its emissions come
                // back through onFieldChange case 0 and set 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, detailsFlow);
                // The details section counts as present whenever the flow holds a non-null list,
                // even an empty one. A missing view model or flow hides it.
                if ((detailsFlow != null ? (List<Object>) detailsFlow.getValue() : null) != null) {
                    hasDetails = true;
                } else {
                    hasDetails = false;
                }
            } else {
                hasDetails = false;
            }
            if ((dirtyFlags & 0x1AL) != 0L) {
                StateFlow<Boolean> nextEnabledFlow;
                if (mViewModel != null) {
                    nextEnabledFlow = mViewModel.getNextEnabled();
                } else {
                    nextEnabledFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, nextEnabledFlow);
                // safeUnbox turns a null Boolean into false, so the button is disabled when there
                // is no view model, flow or value.
                nextEnabled = ViewDataBinding.safeUnbox(nextEnabledFlow != null ? nextEnabledFlow.getValue() : noValue);
            }
        } else {
            hasDetails = false;
        }
        if ((0x1AL & dirtyFlags) != 0L) {
            this.button.setEnabled(nextEnabled);
        }
        // The listeners are attached only on a full rebind, because they are final and never
        // change.
        if ((0x10L & dirtyFlags) != 0L) {
            this.button.setOnClickListener(this.approveClickListener);
            this.header.bindBackAction(this.backActionListener);
        }
        if (adapterDirty != 0L) {
            this.details.setAdapter(mAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            ViewBindings.setVisible(this.mboundView2, hasDetails);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, and any other pending bits are overwritten. Nothing is skipped,
            // because every mask includes 0x10.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int n, final Object o, int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                final StateFlow nextEnabledFlow = (StateFlow) o;
                // Only field id 0 marks the flow dirty. Any other id returns false and schedules
                // nothing.
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 0: {
                final StateFlow detailsFlow = (StateFlow) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }
    
    @Override
    public final void _internalCallbackOnAction(final int n) {
        final TransactionDeleteContract.ViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.clickBack();
        }
    }
    
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        final TransactionDeleteContract.ViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.clickApprove();
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 2 sets the adapter and id 22 the view model. Each one marks its bit, notifies
        // observers and requests a rebind. Other ids return false, meaning they were not handled.
        if (2 == n) {
            this.mAdapter = (DiffItemAdapter) o;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
            return true;
        }
        if (22 == n) {
            this.mViewModel = (TransactionDeleteContract.ViewModel) o;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(22);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
