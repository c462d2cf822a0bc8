/*
 * Wires the employer payroll history screen, whose four filter labels, header and history list are
 * held by the superclass PayrollEmployerHistoryBinding. No flow is observed here. A full rebind
 * attaches label click listeners with source ids 1 to 4 and binds the header's back action.
 * Setting the list adapter or an item decoration marks its own bit, and executeBindings applies it
 * to historyList. Clicks and the back action go to the view model's click methods only once one
 * has been set.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_payroll_employer_history (PayrollEmployerHistoryFragment): the views of the layout and of PayrollEmployerHistoryBinding, with the view model's flows and clicks wired to them.
 */
public final class FragmentPayrollEmployerHistoryBinding extends PayrollEmployerHistoryBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind
    private long mDirtyFlags = -1L;
    /**
     * Set through variable id 3 (bit 8) and added to historyList only while the list has no
     * decorations.
     */
    public RecyclerView.ItemDecoration itemDecoration;
    /**
     * Source id 1, mapped to clickBack in _internalCallbackOnAction.
     */
    private final HeaderAction mHeaderBack;

    public FragmentPayrollEmployerHistoryBinding(View root) {
        // Seven slots: the root at 0 and the six views at 1 to 6, in the order the superclass
        // constructor expects them.
        this(root, mapBindings(null, root, 7, null, null));
    }

    private FragmentPayrollEmployerHistoryBinding(View root, Object[] bindings) {
        // The superclass receives the four filter labels, then the header, then the list; the
        // casts must follow that slot order.
        super(null, root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (HeaderView) bindings[5], (RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.header.setTag(null);
        this.historyList.setTag(null);
        setRootTag(root);
        mHeaderBack = new HeaderAction(this, 1);
        // Sets bit 32 and schedules the first pass that attaches listeners and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone satisfies all three masks in executeBindings (32, 34, 40).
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
        // Id 22 stores the view model (bit 1) and id 3 the decoration (bit 8). Id 2 stores the
        // list adapter (bit 2), which must be a DiffItemAdapter or the cast throws
        // ClassCastException.
        if (22 == variableId) {
            this.viewModel = (PayrollEmployerHistoryContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        if (2 == variableId) {
            this.listAdapter = (DiffItemAdapter) variable;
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
        PayrollEmployerHistoryContract.ViewModel viewModel = this.viewModel;
        // On a full rebind only, new click listeners with source ids 1 to 4 go to the four labels;
        // those ids select the call made in _internalCallbackOnClick.
        if ((dirty & 32L) != 0) {
            this.header.bindBackAction(mHeaderBack);
            this.firstLabel.setOnClickListener(new OnClickListener(this, 1));
            this.secondLabel.setOnClickListener(new OnClickListener(this, 2));
            this.thirdLabel.setOnClickListener(new OnClickListener(this, 3));
            this.fourthLabel.setOnClickListener(new OnClickListener(this, 4));
        }
        if ((dirty & 34L) != 0) {
            // Mask 34 is 32 + 2: a full rebind or a new list adapter.
            this.historyList.setAdapter(this.listAdapter);
        }
        // Mask 40 is 32 + 8; the zero-count check stops a later pass from adding a decoration a
        // second time.
        if ((dirty & 40L) != 0 && this.itemDecoration != null && this.historyList.getItemDecorationCount() == 0) {
            this.historyList.addItemDecoration(this.itemDecoration);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PayrollEmployerHistoryContract.ViewModel viewModel = this.viewModel;
        // Label clicks and the back action are ignored until a view model is set.
        if (viewModel == null) {
            return;
        }
        // the filter labels in the contract's order: type, token, employee, date
        if (sourceId == 1) {
            viewModel.clickType();
        } else if (sourceId == 2) {
            viewModel.clickToken();
        } else if (sourceId == 3) {
            viewModel.clickEmployee();
        } else if (sourceId == 4) {
            viewModel.clickDate();
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        PayrollEmployerHistoryContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
