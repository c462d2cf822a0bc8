/*
 * Data binding for the employer fine screen. It connects a header back action, an amount view, an
 * employee name text and a send button to four state flows of the view model: currency, amount,
 * extra and sendEnabled. setVariable, onFieldChange and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, re-registers and
 * reads only the flows whose bits are set, and then updates only the matching views. Back and send
 * clicks are forwarded to the view model only while one is bound.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.AmountBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.network.entity.payroll.EmployeeEntity;
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem;
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineContract;
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFinesData;
import com.veltero.app.ui.views.AmountView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.focusable.FocusableView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PayrollEmployerFineBinding extends PayrollEmployerFineBindingBase implements HeaderAction.Listener, OnClickListener.Listener {
    /**
     * Maps the desc and amount view ids to slots 5 and 6 of the bindings array, so mapBindings can
     * place those views by id.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AmountView amountView;
    public final HeaderAction headerListener;
    /**
     * Built with this binding and handed to the amount view on the first binding pass.
     */
    public final FineAmountListener amountListener;
    public final OnClickListener sendClickListener;
    /**
     * Guarded by this object's monitor. It starts at -1, marking every bit pending, until
     * invalidateAll in the constructor narrows it to 0x20.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        PayrollEmployerFineBinding.sViewsWithIds.put(R.id.desc, 5);
        PayrollEmployerFineBinding.sViewsWithIds.put(R.id.amount, 6);
    }

    public PayrollEmployerFineBinding(final View view) {
        // Seven slots: root, header view, a text view, the amount view, the send button, the desc
        // text and the amount field.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, PayrollEmployerFineBinding.sViewsWithIds));
    }

    private PayrollEmployerFineBinding(final View view, final Object[] bindings) {
        super(null, view, (HeaderView) bindings[1], (MaterialTextView) bindings[2], (MaterialButton) bindings[4]);
        final FocusableView amountField = (FocusableView) bindings[6];
        final MaterialTextView descText = (MaterialTextView) bindings[5];
        this.amountListener = new FineAmountListener(this);
        this.dirtyFlags = -1L;
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        (this.amountView = (AmountView) bindings[3]).setTag(null);
        this.employeeName.setTag(null);
        this.sendButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be retrieved from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 come back as sourceId in the two callbacks below, and neither callback
        // reads them.
        this.headerListener = new HeaderAction(this, 1);
        this.sendClickListener = new OnClickListener(this, 2);
        // Leaves only the first-pass bit 0x20 pending and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnAction(final int sourceId) {
        // Back action; it does nothing while no view model is set.
        final PayrollEmployerFineContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // Send click; sourceId and view are ignored.
        final PayrollEmployerFineContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickSend();
        }
    }

    // Bits 0x01-0x08 mark changed flows, 0x10 a new view model, 0x20 the first binding pass.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PayrollEmployerFineContract.ViewModel viewModel = this.viewModel;
        BalanceTokenEntity token;
        boolean sendEnabledValue;
        String amountValue;
        String name65;
        // Each mask below is one flow's own bit plus 0x10 for a new view model plus 0x20 for the
        // first pass, for example 0x31 = currency 0x01 | 0x10 | 0x20. When none of the six bits is
        // set, every value falls back to null or false.
        if ((0x3FL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x31L) != 0x0L) {
                StateFlow<BalanceTokenEntity> currency;
                if (viewModel != null) {
                    currency = viewModel.getCurrency();
                } else {
                    currency = null;
                }
                // Points local field 0 at the current currency flow, or at null when no view model
                // is bound, so later emissions reach onFieldChange case 0 and set bit 0x01.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, currency);
                if (currency != null) {
                    token = currency.getValue();
                } else {
                    token = null;
                }
            } else {
                token = null;
            }
            // Starts true so that only a sendEnabled result that unboxes to false turns it off;
            // safeUnbox turns a null flow or a null value into false.
            sendEnabledValue = true;
            if ((dirtyFlags & 0x32L) != 0x0L) {
                MutableStateFlow<String> amount;
                if (viewModel != null) {
                    amount = viewModel.getAmount();
                } else {
                    amount = null;
                }
                // Same re-registration for slot 1, which lets amount emissions set bit 0x02.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, amount);
                if (amount != null) {
                    amountValue = amount.getValue();
                } else {
                    amountValue = null;
                }
            } else {
                amountValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                StateFlow<PayrollEmployerFinesData> extra;
                if (viewModel != null) {
                    extra = viewModel.getExtra();
                } else {
                    extra = null;
                }
                // Slot 2 lets extra emissions set bit 0x04.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, extra);
                PayrollEmployerFinesData finesData;
                if (extra != null) {
                    finesData = extra.getValue();
                } else {
                    finesData = null;
                }
                EmployeeItem employeeItem;
                // Walks from extra to the employee item, the employee and then the name, giving
                // null at the first null link.
                if (finesData != null) {
                    employeeItem = finesData.getEmployee();
                } else {
                    employeeItem = null;
                }
                EmployeeEntity employee;
                if (employeeItem != null) {
                    employee = employeeItem.getEmployee();
                } else {
                    employee = null;
                }
                if (employee != null) {
                    name65 = employee.getName65();
                } else {
                    name65 = null;
                }
            } else {
                name65 = null;
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                StateFlow<Boolean> sendEnabled;
                if (viewModel != null) {
                    sendEnabled = viewModel.getSendEnabled();
                } else {
                    sendEnabled = null;
                }
                // Slot 3 lets sendEnabled emissions set bit 0x08.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, sendEnabled);
                if (!ViewDataBinding.safeUnbox(sendEnabled != null ? sendEnabled.getValue() : null)) {
                    sendEnabledValue = false;
                }
            } else {
                sendEnabledValue = false;
            }
        } else {
            sendEnabledValue = false;
            token = null;
            name65 = null;
            amountValue = null;
        }
        // Listeners and the disabled max option are wired only on a pass that carries 0x20, which
        // only invalidateAll sets.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.header.bindBackAction(headerListener);
            this.amountView.setMaxEnabled(false);
            AmountBindings.setAmountListener(this.amountView, this.amountListener);
            this.sendButton.setOnClickListener(this.sendClickListener);
        }
        // Each view is updated only when its flow, the view model or the first pass changed.
        // Example: an amount emission sets 0x02, which matches only 0x3F and 0x32, so amount is
        // reread and setAmount runs while the token, the name and the button stay untouched.
        if ((dirtyFlags & 0x32L) != 0x0L) {
            AmountBindings.setAmount(this.amountView, amountValue);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            this.amountView.setToken(token);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            TextBindings.setText(this.employeeName, name65);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            this.sendButton.setEnabled(sendEnabledValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings uses to take and clear the bits.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, so any other pending bits are dropped. Every view is
            // still refreshed, because each view's mask includes 0x20.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, final Object o, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 currency, 1 amount, 2
        // extra, 3 sendEnabled. Each sets its bit from 0x01 to 0x08 and returns true only when
        // fieldId is 0.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                final StateFlow sendEnabled = (StateFlow) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                final StateFlow extra = (StateFlow) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                final MutableStateFlow amount = (MutableStateFlow) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                final StateFlow currency = (StateFlow) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Only variable id 22, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (22 == variableId) {
            this.viewModel = (PayrollEmployerFineContract.ViewModel) variable;
            synchronized (this) {
                // Sets 0x10, which every flow mask includes, so the next pass re-registers and
                // rereads all four flows of the new view model.
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(22);
            this.requestRebind();
        }
        else {
            b = false;
        }
        return b;
    }
}
