/*
 * Connects the employees-list screen's views to its view model. The root view's tagged children
 * are collected into fields, and a StateFlow of the employee count is shown in a text view.
 * Add-employee clicks and header-back events are forwarded to the view model. Setters OR bits into
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object's lock and touches only the views whose inputs changed. Construction ends with
 * invalidateAll, so the first pass attaches the listeners, the back action and the adapter.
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
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_payroll_employer_employees_list (PayrollEmployerEmployeesListFragment): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class FragmentPayrollEmployerEmployeesListBinding extends ViewDataBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 employeeCount, 2 viewModel, 4 adapter, 8 second adapter, 16 decoration, 32 item, 64 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    public final MaterialTextView employeeCountText;
    public final RecyclerView recyclerView;
    public final MaterialButton addEmployeeButton;
    /**
     * Held by setVariable under id 22. While it is null, every click and header action is dropped
     * and the count text is given null.
     */
    public PayrollEmployerEmployeesListContract.ViewModel viewModel;
    /**
     * Set through variable id 2; attached to recyclerView on the next pass that has bit 4 or bit
     * 64 set.
     */
    public RecyclerView.Adapter adapter;
    /**
     * Set through variable id 3; it is added only while recyclerView has no decoration at all.
     */
    public RecyclerView.ItemDecoration itemDecoration;
    /**
     * Built once with source id 1, the id on which _internalCallbackOnClick routes the
     * add-employee button to clickAddEmployee.
     */
    private final OnClickListener mCallback1;
    /**
     * Source id 1 here is what _internalCallbackOnAction maps to clickBack.
     */
    private final HeaderAction mHeaderBack;

    public FragmentPayrollEmployerEmployeesListBinding(View root) {
        // Five slots: the root at index 0 and the four tagged views at 1 to 4, matching the casts
        // in the private constructor.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private FragmentPayrollEmployerEmployeesListBinding(View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the employee-count StateFlow registered in
        // executeBindings.
        super(null, root, 1);
        this.header = (HeaderView) bindings[1];
        this.employeeCountText = (MaterialTextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.addEmployeeButton = (MaterialButton) bindings[4];
        ((View) bindings[0]).setTag(null);
        // The tags used to locate these views are cleared once the views are captured.
        this.header.setTag(null);
        this.employeeCountText.setTag(null);
        this.recyclerView.setTag(null);
        this.addEmployeeButton.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mHeaderBack = new HeaderAction(this, 1);
        // Sets bit 64 and schedules the first executeBindings; without it no listener, adapter or
        // count text would be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the -1 from the declaration; bit 64 alone
            // satisfies every mask in executeBindings (67, 64, 68, 80), so all branches run.
            mDirtyFlags = 64L;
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
        // Id 22 is the view model (bit 2), 2 the adapter (bit 4) and 3 the item decoration (bit
        // 16); any other id returns false so the caller knows the variable was not taken.
        if (22 == variableId) {
            this.viewModel = (PayrollEmployerEmployeesListContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        if (2 == variableId) {
            this.adapter = (RecyclerView.Adapter) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (3 == variableId) {
            this.itemDecoration = (RecyclerView.ItemDecoration) variable;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the count flow in slot 0 is observed, so a change there sets bit 1 (1 << 0) and
        // returns true to request a rebind; other slots or field ids return false.
        if (fieldId == 0 && localFieldId < 1) {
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
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being updated sets fresh bits for a later pass instead of being lost.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PayrollEmployerEmployeesListContract.ViewModel viewModel = this.viewModel;
        // Mask 67 is 64 + 2 + 1: a full rebind, a new view model or a count change. The flow is
        // re-registered in slot 0, where a null view model unregisters it, and its current value
        // is shown.
        if ((dirty & 67L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getEmployeeCount() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            TextBindings.setText(this.employeeCountText, flow0 != null ? flow0.getValue() : null);
        }
        if ((dirty & 64L) != 0) {
            // The listener instances from the constructor are reused; they are attached only on a
            // full rebind.
            this.addEmployeeButton.setOnClickListener(mCallback1);
            this.header.bindBackAction(mHeaderBack);
        }
        // Mask 68 (64 + 4) reattaches the adapter on a full rebind or after setVariable id 2.
        if ((dirty & 68L) != 0) {
            this.recyclerView.setAdapter(this.adapter);
        }
        // Mask 80 is 64 + 16. The zero-count check keeps repeated full rebinds from stacking the
        // same decoration, so a decoration set after one is present is not added.
        if ((dirty & 80L) != 0 && this.itemDecoration != null && this.recyclerView.getItemDecorationCount() == 0) {
            this.recyclerView.addItemDecoration(this.itemDecoration);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PayrollEmployerEmployeesListContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.clickAddEmployee();
                break;
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        PayrollEmployerEmployeesListContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Source id 1 is mHeaderBack, bound to the header's back action.
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
