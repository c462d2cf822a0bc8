/*
 * Binds the PIN entry screen's views to a PinContract.ViewModel. Four StateFlows from the view
 * model (lock, biometric enablement, entered code and PIN type) drive key enablement, a lock
 * status text, the biometrics button, six progress dots, the header and the reset button. Taps on
 * keys and buttons are routed back to the view model's click methods. Each source of change sets a
 * bit in dirtyFlags under the instance lock and a rebind is requested. executeBindings then takes
 * and clears those bits and updates only the view groups whose bits were set, while click
 * listeners are attached only on the pass marked by invalidateAll.
 */
package com.walletconnect;

import com.veltero.app.bindings.TextBindings;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.pin.PinContract;
import com.veltero.app.ui.fragment.pin.PinType;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

public final class PinFragmentBindingImpl extends PinFragmentBindingBase implements OnClickListener.Listener, HeaderAction.Listener {

    /**
     * Extra view slots for mapBindings: the dots and keys containers get indices 23 and 24, after
     * the 0–22 slots cast in the constructor.
     */
    public static final SparseIntArray viewIds;

    /**
     * Each listener carries an id that _internalCallbackOnClick switches on: 2–10 are digits 1–9,
     * 12 is digit 0, 11 is biometrics, 13 is delete and 14 is reset.
     */
    public final OnClickListener deleteListener;
    public final OnClickListener biometricsListener;
    public final OnClickListener resetListener;
    public final HeaderAction headerActionListener;
    public final OnClickListener key1Listener;
    public final OnClickListener key2Listener;
    public final OnClickListener key3Listener;
    public final OnClickListener key4Listener;
    public final OnClickListener key5Listener;
    public final OnClickListener key6Listener;
    public final OnClickListener key7Listener;
    public final OnClickListener key8Listener;
    public final OnClickListener key9Listener;
    public final OnClickListener key0Listener;
    // bits: 0x1 lock, 0x2 biometrics, 0x4 code, 0x8 pin type, 0x10 view model, 0x20 initial bind
    public long dirtyFlags = -1L;
    public final MaterialTextView statusText;

    static {
        SparseIntArray sp = new SparseIntArray();
        viewIds = sp;
        sp.put(com.veltero.wallet.R.id.dots, 23);
        sp.put(com.veltero.wallet.R.id.keys, 24);
    }

    public PinFragmentBindingImpl(View root) {
        // Fills a 25-slot array with the views found under root, using viewIds for slots 23 and
        // 24, and passes it to the constructor that casts each slot.
        this(root, ViewDataBinding.mapBindings(null, root, 25, null, viewIds));
    }

    private PinFragmentBindingImpl(View root, Object[] bindings) {
        super(
            null,
            root,
            (ShapeableImageView) bindings[19],
            (MaterialTextView) bindings[2],
            (ShapeableImageView) bindings[21],
            (MaterialTextView) bindings[17],
            (View) bindings[7],
            (View) bindings[3],
            (MaterialTextView) bindings[14],
            (MaterialTextView) bindings[13],
            (View) bindings[6],
            (HeaderView) bindings[1],
            (MaterialTextView) bindings[18],
            (MaterialTextView) bindings[10],
            (MaterialButton) bindings[22],
            (View) bindings[4],
            (MaterialTextView) bindings[16],
            (MaterialTextView) bindings[15],
            (View) bindings[8],
            (View) bindings[5],
            (MaterialTextView) bindings[12],
            (MaterialTextView) bindings[11],
            (MaterialTextView) bindings[20]
        );
        // the dots and keys containers are only type-checked, not bound
        LinearLayout dotsLayout = (LinearLayout) bindings[23];
        LinearLayout keysLayout = (LinearLayout) bindings[24];
        // Clears the tags used to find the views during mapping, once each view has been handed to
        // the base class.
        super.biometricsButton.setTag(null);
        super.spacerView.setTag(null);
        super.deleteButton.setTag(null);
        super.key8Button.setTag(null);
        super.dot5.setTag(null);
        super.dot1.setTag(null);
        super.key5Button.setTag(null);
        super.key4Button.setTag(null);
        super.dot4.setTag(null);
        super.headerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The status text is kept in this class rather than the base, because executeBindings
        // writes the lock message into it.
        statusText = (MaterialTextView) bindings[9];
        statusText.setTag(null);
        super.key9Button.setTag(null);
        super.key1Button.setTag(null);
        super.resetButton.setTag(null);
        super.dot2.setTag(null);
        super.key7Button.setTag(null);
        super.key6Button.setTag(null);
        super.dot6.setTag(null);
        super.dot3.setTag(null);
        super.key3Button.setTag(null);
        super.key2Button.setTag(null);
        super.key0Button.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);

        // Listeners are created once here and attached only when the 0x20 bit is set, so later
        // rebinds reuse them and do not reattach them.
        deleteListener = new OnClickListener(this, 13);
        biometricsListener = new OnClickListener(this, 11);
        resetListener = new OnClickListener(this, 14);
        headerActionListener = new HeaderAction(this, 1);
        key1Listener = new OnClickListener(this, 2);
        key2Listener = new OnClickListener(this, 3);
        key3Listener = new OnClickListener(this, 4);
        key4Listener = new OnClickListener(this, 5);
        key5Listener = new OnClickListener(this, 6);
        key6Listener = new OnClickListener(this, 7);
        key7Listener = new OnClickListener(this, 8);
        key8Listener = new OnClickListener(this, 9);
        key9Listener = new OnClickListener(this, 10);
        key0Listener = new OnClickListener(this, 12);
        // Replaces the initial -1 flags with just 0x20; since every group mask includes 0x20, the
        // first executeBindings computes and applies every group.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int Index, final Object Value, int FieldId) {
        // Index is the slot given to updateStateFlowRegistration in executeBindings: 0 lock, 1
        // biometric enablement, 2 code, 3 PIN type, each mapped to the matching dirty bit.
        switch (Index) {
        case 0: {
            StateFlow flow = (StateFlow) Value;
            // Only field id 0 marks the slot dirty and returns true; any other id, or an index
            // outside 0–3, leaves the flags untouched and returns false.
            if (FieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        case 1: {
            StateFlow flow = (StateFlow) Value;
            if (FieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        case 2: {
            StateFlow flow = (StateFlow) Value;
            if (FieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        case 3: {
            StateFlow flow = (StateFlow) Value;
            if (FieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long sh;
        // Reads and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            sh = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PinContract.ViewModel viewModel = this.viewModel;
        StringResource lock;
        boolean keysEnabled;
        boolean lockVisible;
        boolean biometricsHidden;
        boolean dot1Filled;
        boolean dot2Filled;
        boolean dot3Filled;
        boolean dot4Filled;
        boolean dot5Filled;
        boolean dot6Filled;
        StringResource title;
        StringResource description;
        boolean resetVisible;
        boolean backVisible;
        // 0x3F covers all six bits; when none is set every value takes its default, and none of
        // the apply blocks below runs either.
        if (Long.compare((sh & 0x3F), 0L) != 0) {
            // Each group mask is its own bit plus 0x10 and 0x20: 0x31 is lock, 0x32 biometrics,
            // 0x34 code, 0x38 PIN type. A new view model (0x10) therefore recomputes all four
            // groups but does not reattach listeners.
            if (Long.compare((sh & 0x31), 0L) != 0) {
                StateFlow<StringResource> lockFlow;
                if (viewModel != null) {
                    lockFlow = viewModel.getLock();
                }
                else {
                    lockFlow = null;
                }
                // Re-registers slot 0 against the current view model's flow, so that later
                // emissions reach onFieldChange with index 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, lockFlow);
                if (lockFlow != null) {
                    lock = lockFlow.getValue();
                }
                else {
                    lock = null;
                }
                // A non-null lock message disables every key and shows the message; a null lock,
                // including when there is no view model, enables the keys and hides it.
                keysEnabled = lock == null;
                lockVisible = lock != null;
            }
            else {
                keysEnabled = false;
                lockVisible = false;
                lock = null;
            }
            if (Long.compare((sh & 0x32), 0L) != 0) {
                StateFlow<Boolean> biometricEnabled;
                if (viewModel != null) {
                    biometricEnabled = viewModel.getBiometricEnabled();
                }
                else {
                    biometricEnabled = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, biometricEnabled);
                // safeUnbox turns a null Boolean into false, so a missing view model or flow hides
                // the biometrics button, as does a false value.
                biometricsHidden = !ViewDataBinding.safeUnbox(biometricEnabled != null ? biometricEnabled.getValue() : null);
            }
            else {
                biometricsHidden = false;
            }
            if (Long.compare((sh & 0x34), 0L) != 0) {
                StateFlow<String> stateFlow;
                if (viewModel != null) {
                    stateFlow = viewModel.getCode();
                }
                else {
                    stateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, stateFlow);
                String code;
                if (stateFlow != null) {
                    code = stateFlow.getValue();
                }
                else {
                    code = null;
                }
                // Dot n is filled when the code has at least n characters: a code of length 3
                // fills dots 1–3 and leaves 4–6 empty. A null code counts as length 0, and codes
                // longer than 6 fill all six.
                final int length = (code != null) ? code.length() : 0;
                dot4Filled = length > 3;
                dot1Filled = length > 0;
                dot5Filled = length > 4;
                dot2Filled = length > 1;
                dot6Filled = length > 5;
                dot3Filled = length > 2;
            }
            else {
                dot5Filled = false;
                dot3Filled = false;
                dot4Filled = false;
                dot6Filled = false;
                dot1Filled = false;
                dot2Filled = false;
            }
            if (Long.compare((sh & 0x38), 0L) != 0) {
                StateFlow<PinType> pinTypeFlow;
                if (viewModel != null) {
                    pinTypeFlow = viewModel.getPinType();
                }
                else {
                    pinTypeFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, pinTypeFlow);
                PinType pinType;
                if (pinTypeFlow != null) {
                    pinType = pinTypeFlow.getValue();
                }
                else {
                    pinType = null;
                }
                // A null PIN type leaves title and description null.
                if (pinType != null) {
                    description = pinType.getDescription();
                    title = pinType.getTitle();
                }
                else {
                    title = null;
                    description = null;
                }
                // Reset shows only for PinType.INPUT and back shows for every other value,
                // including null, so without a PIN type the header back button is visible.
                resetVisible = pinType == PinType.INPUT;
                backVisible = pinType != PinType.INPUT;
            }
            else {
                description = null;
                backVisible = false;
                resetVisible = false;
                title = null;
            }
        }
        else {
            // Defaults only; with none of the bits set, no block below reads them.
            description = null;
            lock = null;
            backVisible = false;
            resetVisible = false;
            dot5Filled = false;
            dot3Filled = false;
            title = null;
            dot4Filled = false;
            dot6Filled = false;
            keysEnabled = false;
            lockVisible = false;
            biometricsHidden = false;
            dot1Filled = false;
            dot2Filled = false;
        }
        // Every key plus the biometrics and delete buttons share one enabled state, so a lock
        // blocks all input; the reset button and header are not affected.
        if (Long.compare((sh & 0x31), 0L) != 0) {
            this.biometricsButton.setEnabled(keysEnabled);
            this.deleteButton.setEnabled(keysEnabled);
            this.key8Button.setEnabled(keysEnabled);
            this.key5Button.setEnabled(keysEnabled);
            this.key4Button.setEnabled(keysEnabled);
            TextBindings.setText(this.statusText, lock);
            ViewBindings.setVisible(this.statusText, lockVisible);
            this.key9Button.setEnabled(keysEnabled);
            this.key1Button.setEnabled(keysEnabled);
            this.key7Button.setEnabled(keysEnabled);
            this.key6Button.setEnabled(keysEnabled);
            this.key3Button.setEnabled(keysEnabled);
            this.key2Button.setEnabled(keysEnabled);
            this.key0Button.setEnabled(keysEnabled);
        }
        // Runs only on the pass after invalidateAll, since 0x20 is never set anywhere else in this
        // class.
        if (Long.compare((sh & 0x20), 0L) != 0) {
            this.biometricsButton.setOnClickListener(this.biometricsListener);
            this.deleteButton.setOnClickListener(this.deleteListener);
            this.key8Button.setOnClickListener(this.key8Listener);
            this.key5Button.setOnClickListener(this.key5Listener);
            this.key4Button.setOnClickListener(this.key4Listener);
            this.headerView.bindBackAction(this.headerActionListener);
            this.key9Button.setOnClickListener(this.key9Listener);
            this.key1Button.setOnClickListener(this.key1Listener);
            this.resetButton.setOnClickListener(this.resetListener);
            this.key7Button.setOnClickListener(this.key7Listener);
            this.key6Button.setOnClickListener(this.key6Listener);
            this.key3Button.setOnClickListener(this.key3Listener);
            this.key2Button.setOnClickListener(this.key2Listener);
            this.key0Button.setOnClickListener(this.key0Listener);
        }
        // Only biometric enablement affects this button's visibility; the lock disables it but
        // does not hide it.
        if (Long.compare((sh & 0x32), 0L) != 0) {
            ViewBindings.setGone(this.biometricsButton, biometricsHidden);
        }
        // Description, header back button, header title and reset visibility all derive from the
        // same PIN type value and are written together.
        if (Long.compare((sh & 0x38), 0L) != 0) {
            TextBindings.setText(this.spacerView, description);
            this.headerView.setHeaderBackVisible(backVisible);
            this.headerView.setHeaderTitle(title);
            ViewBindings.setVisible(this.resetButton, resetVisible);
        }
        // Dot states are written only when the code, the view model or the initial bit changed.
        if (Long.compare((sh & 0x34), 0L) != 0) {
            ViewBindings.setActive(this.dot5, dot5Filled);
            ViewBindings.setActive(this.dot1, dot1Filled);
            ViewBindings.setActive(this.dot4, dot4Filled);
            ViewBindings.setActive(this.dot2, dot2Filled);
            ViewBindings.setActive(this.dot6, dot6Filled);
            ViewBindings.setActive(this.dot3, dot3Filled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including 0x20 alone, counts as pending.
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            if (Long.compare(dirtyFlags, 0L) != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits already pending are replaced by 0x20; this is
            // safe because 0x20 alone already makes every group recompute.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int Id, final Object Value) {
        // Only variable id 22 is accepted and it sets the view model; any other id is ignored and
        // returns false so the caller knows it was not handled.
        if (22 == Id) {
            this.viewModel = (PinContract.ViewModel) Value;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            // Announces the change, then schedules a pass in which the 0x10 bit re-reads all four
            // flows from the new view model.
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int TargetId, final View TargetView) {
        final PinContract.ViewModel viewModel;
        // Every case reads viewModel at tap time and ignores the tap when it is null, so clicks
        // before a view model is set do nothing.
        switch (TargetId) {
        case 11: {
            viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickBiometrics();
            }
            break;
        }
        // Id 12 is the zero key; digits 1–9 use ids 2–10, so the digit passed is the id minus one
        // for those.
        case 12: {
            viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickNumber(0);
            }
            break;
        }
        case 2: {
            viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickNumber(1);
            }
            break;
        }
        case 3: {
            viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickNumber(2);
            }
            break;
        }
        case 4: {
            viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickNumber(3);
            }
            break;
        }
        case 5: {
            viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickNumber(4);
            }
            break;
        }
        case 6: {
            viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickNumber(5);
            }
            break;
        }
        case 7: {
            viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickNumber(6);
            }
            break;
        }
        case 8: {
            viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickNumber(7);
            }
            break;
        }
        case 9: {
            viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickNumber(8);
            }
            break;
        }
        case 10: {
            viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickNumber(9);
            }
            break;
        }
        case 13: {
            viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickDeleteLast();
            }
            break;
        }
        case 14: {
            viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickReset();
            }
            break;
        }
        default: {
            break;
        }
        }
    }

    @Override
    public final void _internalCallbackOnAction(final int TargetId) {
        // TargetId is ignored: the header's back action, the only HeaderAction created, always
        // calls clickBack when a view model is present.
        final PinContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }
}
