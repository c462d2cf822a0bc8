/*
 * Data binding for the edit-name screen that wires a header back action, a company-name input and
 * a next button to a view model. The view model's company-name and next-enabled state flows are
 * observed as local fields 0 and 1. Their changes set bits in dirtyFlags, and executeBindings
 * reads and clears those bits so it updates only the affected views. setVariable installs the view
 * model and schedules a rebind, while the two click callbacks forward to clickBack and clickNext.
 */
package com.walletconnect;

import com.veltero.app.bindings.InputBindings;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.TextBindings;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PayAccountEditNameBinding extends AbstractPayAccountEditNameBinding implements HeaderAction.Listener, OnClickListener.Listener {
    /**
     * Text watcher that is attached to companyInput during a full rebind.
     */
    public final TextChangedHandler headerCallback;
    public final InputView companyInput;
    public final MaterialButton nextButton;
    public final HeaderAction backCallback;
    public final OnClickListener nextCallback;
    /**
     * Pending-update bits: 1 means the company-name flow changed, 2 the next-enabled flow changed,
     * 4 the view model was replaced, and 8 a full rebind including listeners. Access is guarded by
     * synchronized (this).
     */
    public long dirtyFlags;

    public PayAccountEditNameBinding(View view) {
        // mapBindings collects the layout's 4 views: the root, header, input and button at indices
        // 0 to 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private PayAccountEditNameBinding(View view, Object[] o) {
        super(null, view, (HeaderView) o[1]);
        this.headerCallback = new TextChangedHandler(this);
        // All bits start set; invalidateAll below narrows this to 8, which still satisfies every
        // update mask.
        this.dirtyFlags = -1L;
        this.header.setTag(null);
        ((ConstraintLayout) o[0]).setTag(null);
        this.companyInput = (InputView) o[2];
        this.companyInput.setTag(null);
        this.nextButton = (MaterialButton) o[3];
        this.nextButton.setTag(null);
        // Storing the binding on the root view under the dataBinding id lets it be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 come back as the int argument of the internal callback methods.
        this.backCallback = new HeaderAction(this, 1);
        this.nextCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long v;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a flow change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            v = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayAccountEditNameContract.ViewModel viewModel = this.viewModel;
        String value = null;
        boolean booleanValue = false;
        // 15 is 1|2|4|8, so any pending work reads from the view model.
        if ((15 & v) != 0) {
            // 13 is 8|4|1: the text is re-read on a full rebind, a new view model or a
            // company-name change.
            if ((v & 13) != 0) {
                MutableStateFlow<String> flow = viewModel != null ? viewModel.getCompanyName() : null;
                // Re-registering with the current flow, or with null, moves the observation of
                // field 0 onto the new view model's flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);
                if (flow != null) {
                    value = flow.getValue();
                }
            }
            // 14 is 8|4|2. For example, if only nextEnabled changed, v is 2: 2&13 is 0, so the
            // text is left alone, while 2&14 updates the button.
            if ((v & 14) != 0) {
                StateFlow<Boolean> flow2 = viewModel != null ? viewModel.getNextEnabled() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow2);
                // safeUnbox turns a missing flow or a null value into false, so the button is
                // disabled.
                booleanValue = ViewDataBinding.safeUnbox(flow2 != null ? flow2.getValue() : null);
            }
        }
        // Only invalidateAll sets bit 8, so listeners are attached on full rebinds only.
        if ((8 & v) != 0) {
            this.header.bindBackAction(this.backCallback);
            InputBindings.setTextWatcher(this.companyInput, this.headerCallback);
            this.nextButton.setOnClickListener(this.nextCallback);
        }
        // With no view model, value stays null and the input text is set to null.
        if ((v & 13) != 0) {
            this.companyInput.setText(value);
        }
        if ((v & 14) != 0) {
            this.nextButton.setEnabled(booleanValue);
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
            // Assigning instead of OR-ing replaces any pending bits, and 8 alone satisfies masks
            // 13, 14 and 15, so everything refreshes.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        boolean b = false;
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            StateFlow flow = (StateFlow) o;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    b = true;
                }
            }
            return b;
        }
        MutableStateFlow flow2 = (MutableStateFlow) o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                b = true;
            }
        }
        return b;
    }

    @Override
    public final void _internalCallbackOnAction(int n) {
        PayAccountEditNameContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int n, View view) {
        // The only OnClickListener here is the next-button callback, so n and view are ignored;
        // with no view model the click does nothing.
        PayAccountEditNameContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickNext();
        }
    }

    @Override
    public final boolean setVariable(int n, Object o) {
        // Variable id 22 holds the view model; any other id returns false, which tells the caller
        // this layout has no such variable.
        if (22 == n) {
            this.viewModel = (PayAccountEditNameContract.ViewModel) o;
            synchronized (this) {
                // Bit 4 makes the next pass re-read both flows from the new view model and
                // re-register them.
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(22);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
