/*
 * Binds the employer bonus screen to its view model: the amount entry and its currency token, the
 * employee name as title, the send button's enabled state and click, the header back action, and
 * the employee list's adapter and decoration. Each input sets one bit of mDirtyFlags (0x1
 * currency, 0x2 amount, 0x4 extra data, 0x8 send-enabled, 0x10 decoration, 0x20 adapter, 0x40 view
 * model, 0x80 full refresh). requestRebind then leads to executeBindings, which takes and clears
 * the bits and updates only the views whose mask matches. StateFlow emissions come back through
 * onFieldChange under the slot numbers that executeBindings registers.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.AmountBindings;

import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.network.entity.payroll.EmployeeEntity;
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusContract;
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusData;
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem;
import com.veltero.app.ui.views.AmountView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.focusable.FocusableView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PayrollEmployerBonusBinding extends PayrollBonusBaseBinding implements OnClickListener.Listener, HeaderAction.Listener {

    /**
     * Views found by id rather than by tag: mapBindings puts desc at slot 6 and amount at slot 7,
     * after the tagged views in slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.amount, 7);
    }

    // Inverse Binding Event Handlers
    public final AmountChangeListener2 amountViewamountAttrChanged = new AmountChangeListener2(this);
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final AmountView mboundView3;
    /**
     * Send-button click callback with source id 2; _internalCallbackOnClick ignores the id and
     * asks the view model to send.
     */
    public final OnClickListener mCallback8;
    /**
     * Header back callback with source id 1, routed to _internalCallbackOnAction, which also
     * ignores the id.
     */
    public final HeaderAction mCallback7;

    public PayrollEmployerBonusBinding(final View view) {
        // mapBindings fills 8 slots from the view tree, and the private constructor casts each
        // slot to the view type it expects.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }
    private PayrollEmployerBonusBinding(final View root, final Object[] objects) {
        // Slots 1, 2, 5 and 4 become the header, title, send button and list held by the
        // superclass; slot 0 is the root layout and slot 3 the amount view.
        super(null, root, ((HeaderView) objects[1]), ((MaterialTextView) objects[2]), ((MaterialButton) objects[5]), ((RecyclerView) objects[4]));
        FocusableView amountFocusable = (FocusableView) objects[7];
        MaterialTextView descView = (MaterialTextView) objects[6];
        this.headerView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.mboundView3 = ((AmountView) objects[3]);
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.sendButton.setTag(null);
        this.employeesList.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        this.mCallback8 = new OnClickListener(this, 2);
        this.mCallback7 = new HeaderAction(this, 1);
        // Sets the full-refresh bit and schedules the first executeBindings pass, which attaches
        // the listeners and reads every input.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // This replaces all bits with 0x80 instead of adding to them; every mask in
        // executeBindings contains 0x80, so the next pass updates every view.
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmployeeExtraCurrency((StateFlow<BalanceTokenEntity>) object, fieldId);
            case 1:
                return onChangeAmountViewModelAmount((MutableStateFlow<String>) object, fieldId);
            case 2:
                return onChangeEmployeeExtraExtra((StateFlow<PayrollEmployerBonusData>) object, fieldId);
            case 3:
                return onChangeEmployeeExtraSendEnabled((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmployeeExtraCurrency(final StateFlow<BalanceTokenEntity> EmployeeExtraCurrency, final int fieldId) {
        // Each of the four handlers treats only field id 0 as a change and sets its own bit (0x1,
        // 0x2, 0x4 or 0x8); any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountViewModelAmount(final MutableStateFlow<String> AmountViewModelAmount, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeeExtraExtra(final StateFlow<PayrollEmployerBonusData> EmployeeExtraExtra, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeeExtraSendEnabled(final StateFlow<Boolean> EmployeeExtraSendEnabled, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Variable ids 3, 2 and 22 store the item decoration, employee adapter and view model with
        // bits 0x10, 0x20 and 0x40, notify observers of that id and request a rebind; any other id
        // returns false and changes nothing.
        boolean hasBeenSet = true;
        if (3 == variableId) {
            this.itemDecoration = (androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else if (2 == variableId) {
            this.employeeAdapter = (EmployeeAdapter) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (22 == variableId) {
            this.viewModel = (PayrollEmployerBonusContract.ViewModel) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(22);
            requestRebind();
        }
        else {
            hasBeenSet = false;
        }
        return hasBeenSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        EmployeeAdapter adapter = this.employeeAdapter;
        PayrollEmployerBonusContract.ViewModel viewModel = this.viewModel;
        BalanceTokenEntity EmployeeExtraCurrencyGetValue = null;
        String AmountString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue = false;
        String payrollModelEmployeeEmployeeName = null;
        // 0xcf covers the four StateFlow bits plus the view-model and full-refresh bits, so a
        // change to only the adapter or decoration skips all flow reads.
        if ((dirtyFlags & 0xcfL) != 0) {
            // A flow block runs on its own bit, a new view model or a full refresh. It
            // re-registers its slot with the flow from the current view model, or with null if
            // there is none, then reads the current value. For example, a new view model gives
            // 0x40, which passes all four flow masks but neither 0xa0 nor 0x90.
            if ((dirtyFlags & 0xc1L) != 0) {
                StateFlow<BalanceTokenEntity> EmployeeExtraCurrency = null;
                if (viewModel != null) {
                    EmployeeExtraCurrency = viewModel.getCurrency();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, EmployeeExtraCurrency);
                if (EmployeeExtraCurrency != null) {
                    EmployeeExtraCurrencyGetValue = EmployeeExtraCurrency.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                MutableStateFlow<String> AmountViewModelAmount = null;
                if (viewModel != null) {
                    AmountViewModelAmount = viewModel.getAmount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, AmountViewModelAmount);
                if (AmountViewModelAmount != null) {
                    AmountString = AmountViewModelAmount.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                StateFlow<PayrollEmployerBonusData> EmployeeExtraExtra = null;
                PayrollEmployerBonusData EmployeeExtraExtraGetValue = null;
                EmployeeItem EmployeeExtraExtraGetValueEmployee = null;
                EmployeeEntity payrollModelEmployeeEmployee = null;
                if (viewModel != null) {
                    EmployeeExtraExtra = viewModel.getExtra();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, EmployeeExtraExtra);
                if (EmployeeExtraExtra != null) {
                    EmployeeExtraExtraGetValue = EmployeeExtraExtra.getValue();
                }
                // A null anywhere in the chain from extra data to employee item to employee entity
                // leaves the name null, and that null is passed on to the title.
                if (EmployeeExtraExtraGetValue != null) {
                    EmployeeExtraExtraGetValueEmployee = EmployeeExtraExtraGetValue.getEmployee();
                }
                if (EmployeeExtraExtraGetValueEmployee != null) {
                    payrollModelEmployeeEmployee = EmployeeExtraExtraGetValueEmployee.getEmployee();
                }
                if (payrollModelEmployeeEmployee != null) {
                    payrollModelEmployeeEmployeeName = payrollModelEmployeeEmployee.getName65();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                StateFlow<Boolean> viewModelSendEnabled = null;
                if (viewModel != null) {
                    viewModelSendEnabled = viewModel.getSendEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSendEnabled);
                // safeUnbox turns a missing flow or a null value into false, so the send button
                // stays disabled until the view model reports true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue =
                        ViewDataBinding.safeUnbox(viewModelSendEnabled != null ? viewModelSendEnabled.getValue() : null);
            }
        }
        // Listeners are attached only when the full-refresh bit is set, so ordinary data changes
        // do not attach them again.
        if ((dirtyFlags & 0x80L) != 0) {
            this.headerView.bindBackAction(this.mCallback7);
            AmountBindings.setAmountListener(this.mboundView3, this.amountViewamountAttrChanged);
            this.sendButton.setOnClickListener(this.mCallback8);
        }
        // Updates reuse the masks of the reads above, so each value is applied only in a pass that
        // computed it; for example, an amount emission sets 0x2, which passes only 0xc2 and
        // updates just the amount text.
        if ((dirtyFlags & 0xc2L) != 0) {
            AmountBindings.setAmount(this.mboundView3, AmountString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView3.setToken(EmployeeExtraCurrencyGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextBindings.setText(this.titleView, payrollModelEmployeeEmployeeName);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.sendButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue);
        }
        // 0xa0 and 0x90 pair the adapter and decoration bits with full refresh, so a new view
        // model alone leaves the list's adapter and decoration as they are.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.employeesList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            ViewBindings.setItemDecoration(this.employeesList, itemDecoration);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnAction(final int sourceId) {
        // localize variables for thread safety
        PayrollEmployerBonusContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the back action does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.clickBack();
        }
    }
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // localize variables for thread safety
        PayrollEmployerBonusContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clickSend();
        }
    }
}
