/*
 * Binds a form that edits an email and a Telegram handle, toggles notifications and moves on to a
 * next step. Four view-model flows are observed in local slots 0 to 3. A change in any of them
 * sets one bit in dirtyFlags and asks for a rebind. executeBindings then takes and clears the bits
 * under the object lock and pushes only the affected values into the views. Clicks and the header
 * back action call whatever view model is held at that moment.
 */
package com.walletconnect;

import com.veltero.app.bindings.InputBindings;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.pay.account.editNotify.PayAccountEditNotifyContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PayAccountEditNotifyFragmentBinding extends PayAccountEditNotifyBinding implements OnClickListener.Listener, HeaderAction.Listener {
    /**
     * Maps the ids of three views that have no field here to binding indices 7 to 9, so that
     * mapBindings places them in the ten-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EmailChangedListener emailChangedListener = new EmailChangedListener(this);
    public final TelegramChangedListener telegramChangedListener = new TelegramChangedListener(this);
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;
    public final InputView telegramInput;
    public final MaterialButton nextButton;
    public final OnClickListener notifyGroupClickListener;
    public final OnClickListener nextClickListener;
    public final HeaderAction headerActionListener;

    static {
        sViewsWithIds.put(R.id.telegram, 7);
        sViewsWithIds.put(R.id.email, 8);
        sViewsWithIds.put(R.id.notifyIcon, 9);
    }

    public PayAccountEditNotifyFragmentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private PayAccountEditNotifyFragmentBinding(View view, Object[] bindings) {
        // Index 0 of the mapped array is the root layout and indices 1 to 6 become the view
        // fields; each cast relies on its index holding that view type.
        super(null, view, (InputView) bindings[3], (HeaderView) bindings[1], (ConstraintLayout) bindings[4], (SwitchCompat) bindings[5]);
        this.emailInput.setTag(null);
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.telegramInput = (InputView) bindings[2];
        this.telegramInput.setTag(null);
        this.nextButton = (MaterialButton) bindings[6];
        this.nextButton.setTag(null);
        this.notifyGroup.setTag(null);
        this.notifySwitch.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 2 and 3 choose the branch in _internalCallbackOnClick. The header action uses id 1,
        // which _internalCallbackOnAction does not check.
        this.notifyGroupClickListener = new OnClickListener(this, 2);
        this.nextClickListener = new OnClickListener(this, 3);
        this.headerActionListener = new HeaderAction(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared together under the lock. A flow change that arrives during
        // the rebind therefore sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayAccountEditNotifyContract.ViewModel viewModel = this.mViewModel;
        String telegramValue = null;
        boolean nextEnabledValue;
        boolean notifyEnabledValue;
        String emailValue;
        boolean hasEmail;
        // Bits 0-3 mark the view model's flows, bit 4 the view model, bit 5 a full rebind.
        if ((0x3fL & flags) != 0L) {
            // Each mask joins one flow's bit with the view-model bit and the full-rebind bit. For
            // example, an email change alone leaves flags at 0x4, so only the 0x34 branch reads
            // and registers its flow again.
            if ((flags & 0x31L) != 0L) {
                StateFlow<Boolean> nextEnabled;
                if (viewModel != null) {
                    nextEnabled = viewModel.getNextEnabled();
                } else {
                    nextEnabled = null;
                }
                // Registers this flow in slot 0, so a later emission reaches onFieldChange with
                // that slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, nextEnabled);
                // safeUnbox turns a missing flow or a null value into false, so the next button
                // stays disabled until the view model says otherwise.
                nextEnabledValue = ViewDataBinding.safeUnbox(nextEnabled != null ? nextEnabled.getValue() : null);
            } else {
                nextEnabledValue = false;
            }
            if ((flags & 0x32L) != 0L) {
                StateFlow<Boolean> enabledNotify;
                if (viewModel != null) {
                    enabledNotify = viewModel.getEnabledNotify();
                } else {
                    enabledNotify = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, enabledNotify);
                notifyEnabledValue = ViewDataBinding.safeUnbox(enabledNotify != null ? enabledNotify.getValue() : null);
            } else {
                notifyEnabledValue = false;
            }
            if ((flags & 0x34L) != 0L) {
                MutableStateFlow<String> email;
                if (viewModel != null) {
                    email = viewModel.getEmail();
                } else {
                    email = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, email);
                if (email != null) {
                    emailValue = email.getValue();
                } else {
                    emailValue = null;
                }
                if (emailValue != null && emailValue.length() > 0) {
                    hasEmail = true;
                } else {
                    hasEmail = false;
                }
            } else {
                emailValue = null;
                hasEmail = false;
            }
            if ((flags & 0x38L) != 0L) {
                MutableStateFlow<String> telegram;
                if (viewModel != null) {
                    telegram = viewModel.getTelegram();
                } else {
                    telegram = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, telegram);
                if (telegram != null) {
                    telegramValue = telegram.getValue();
                }
            }
        } else {
            telegramValue = null;
            emailValue = null;
            nextEnabledValue = false;
            notifyEnabledValue = false;
            hasEmail = false;
        }
        // The email mask also drives the notify group's visibility, which is hidden when the email
        // is null or empty.
        if ((0x34L & flags) != 0L) {
            this.emailInput.setText(emailValue);
            ViewBindings.setVisible(this.notifyGroup, hasEmail);
        }
        // Watchers and click listeners do not depend on the view model. They are attached only on
        // a full rebind, once after construction and again after each invalidateAll.
        if ((0x20L & flags) != 0L) {
            InputBindings.setTextWatcher(this.emailInput, this.emailChangedListener);
            this.header.bindBackAction(headerActionListener);
            InputBindings.setTextWatcher(this.telegramInput, this.telegramChangedListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
            this.notifyGroup.setOnClickListener(this.notifyGroupClickListener);
        }
        if ((0x38L & flags) != 0L) {
            this.telegramInput.setText(telegramValue);
        }
        if ((0x31L & flags) != 0L) {
            this.nextButton.setEnabled(nextEnabledValue);
        }
        if ((flags & 0x32L) != 0L) {
            ViewBindings.setChecked(this.notifySwitch, notifyEnabledValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x20 is part of every mask in
            // executeBindings and so a full rebind covers all pending bits.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnAction(int i) {
        // The action id is not checked, so every header action goes to clickBack.
        PayAccountEditNotifyContract.ViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Id 2 goes to clickNotifyGroup and id 3 to clickNext. Other ids, and any click while the
        // view model is null, are ignored.
        if (i != 2) {
            if (i == 3) {
                PayAccountEditNotifyContract.ViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.clickNext();
                    return;
                }
                return;
            }
            return;
        }
        PayAccountEditNotifyContract.ViewModel viewModel2 = this.mViewModel;
        if (viewModel2 != null) {
            viewModel2.clickNotifyGroup();
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The first argument is the slot given to updateStateFlowRegistration. Each known slot
        // sets its flow's bit, and an unknown slot returns false.
        switch (i) {
            case 0:
                return onChangeViewModelNextEnabled((StateFlow) obj, i2);
            case 1:
                return onChangeViewModelEnabledNotify((StateFlow) obj, i2);
            case 2:
                return onChangeViewModelEmail((MutableStateFlow) obj, i2);
            case 3:
                return onChangeViewModelTelegram((MutableStateFlow) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelNextEnabled(StateFlow<Boolean> stateFlow, int i) {
        // Only field id 0 marks the flow dirty. Returning false for any other id means no rebind
        // is requested for it.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelEnabledNotify(StateFlow<Boolean> stateFlow, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelEmail(MutableStateFlow<String> mutableStateFlow, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelTelegram(MutableStateFlow<String> mutableStateFlow, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 22, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (22 != i) {
            return false;
        }
        this.mViewModel = (PayAccountEditNotifyContract.ViewModel) obj;
        synchronized (this) {
            // Bit 0x10 is part of every flow mask, so the next executeBindings fetches all four
            // flows from the new view model and moves each slot's registration to them.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(22);
        requestRebind();
        return true;
    }
}
