/*
 * Binds the slippage screen to its view model. It observes three view-model flows, wires the
 * header, input and confirm button to callbacks, and rebuilds only the parts whose dirty bits are
 * set. setVariable and flow changes set bits under the instance lock and request a rebind.
 * executeBindings takes and clears the bits, re-registers the affected flows and pushes their
 * values to the views.
 */
package com.walletconnect;

import com.veltero.app.bindings.InputBindings;

import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.slippage.SlippageContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SlippageFragmentBinding extends SlippageBindingBase implements HeaderAction.Listener, OnClickListener.Listener {
    public final HeaderAction backListener;
    /**
     * Click callback with id 3. The click handler ignores the id and always calls clickConfirm.
     */
    public final OnClickListener confirmClickListener;
    public final HeaderAction infoListener;
    public final SlippageTextListener slippageTextWatcher = new SlippageTextListener(this);
    // dirty bits: 1 applyEnabled, 2 slippage, 4 errorInput, 8 view model, 16 static bindings
    public long dirtyFlags = -1L;

    public SlippageFragmentBinding(View view) {
        // Maps four views under the root: index 0 is the root layout, 1 the header, 2 the input
        // and 3 the confirm button.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private SlippageFragmentBinding(View view, Object[] objArr) {
        super(view, (HeaderView) objArr[1], (InputView) objArr[2], (MaterialButton) objArr[3], null);
        this.confirmButton.setTag(null);
        this.header.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.slippageInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.backListener = new HeaderAction(this, 2);
        this.confirmClickListener = new OnClickListener(this, 3);
        this.infoListener = new HeaderAction(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Bits are read and cleared together under the lock. A change arriving during the pass
            // therefore sets fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SlippageContract.ViewModel viewModel = this.viewModel;
        boolean applyEnabledValue = false;
        StringResource error = null;
        String slippageText;
        // 31 covers every bit. Each sub-mask below combines one flow bit with 8 and 16. After
        // setVariable only bit 8 is set, and 8 & 25, 8 & 26 and 8 & 28 are all nonzero, so all
        // three flows refresh.
        if ((31L & dirty) != 0L) {
            if ((dirty & 25L) != 0L) {
                StateFlow<Boolean> applyEnabled;
                if (viewModel == null) {
                    applyEnabled = null;
                } else {
                    applyEnabled = viewModel.getApplyEnabled();
                }
                // Re-registers slot 0 on the current flow, so its later emissions reach
                // onFieldChange with local id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, applyEnabled);
                // safeUnbox maps a missing value to false, which keeps the button disabled while
                // there is no view model.
                applyEnabledValue = ViewDataBinding.safeUnbox(applyEnabled == null ? null : applyEnabled.getValue());
            }
            if ((dirty & 26L) != 0L) {
                MutableStateFlow<String> slippage;
                if (viewModel == null) {
                    slippage = null;
                } else {
                    slippage = viewModel.getSlippage();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, slippage);
                if (slippage != null) {
                    slippageText = slippage.getValue();
                } else {
                    slippageText = null;
                }
            } else {
                slippageText = null;
            }
            if ((dirty & 28L) != 0L) {
                StateFlow<StringResource> errorInput;
                if (viewModel == null) {
                    errorInput = null;
                } else {
                    errorInput = viewModel.getErrorInput();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, errorInput);
                if (errorInput != null) {
                    error = errorInput.getValue();
                }
            }
        } else {
            slippageText = null;
        }
        if ((25L & dirty) != 0L) {
            this.confirmButton.setEnabled(applyEnabledValue);
        }
        // Only invalidateAll sets bit 16. Listeners and the text watcher are therefore installed
        // on the first pass and after each full invalidate, not on every flow change.
        if ((16L & dirty) != 0L) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.header.bindAction(this.infoListener);
            this.header.bindBackAction(this.backListener);
            InputBindings.setTextWatcher(this.slippageInput, this.slippageTextWatcher);
        }
        if ((dirty & 28L) != 0L) {
            this.slippageInput.setError(error);
        }
        if ((dirty & 26L) != 0L) {
            this.slippageInput.setText(slippageText);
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
            // Assigns rather than ORs, so pending flow bits are replaced by bit 16. That bit's
            // masks still re-read every flow.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local ids match the slots used in executeBindings: 0 is apply-enabled, 1 is slippage and
        // 2 is the error input. Only fieldId 0 marks a change, and unknown ids return false.
        switch (localFieldId) {
            case 0: {
                StateFlow applyEnabled = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                MutableStateFlow slippage = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                StateFlow errorInput = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // Id 1 goes to clickInfo and id 2 to clickBack. Any other id does nothing, and neither id
        // does anything without a view model.
        if (sourceId != 1) {
            if (sourceId == 2) {
                SlippageContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickBack();
                }
            }
        } else {
            SlippageContract.ViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickInfo();
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        SlippageContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickConfirm();
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 22 is the only variable id this binding accepts; any other id is left unhandled and
        // returns false.
        if (22 == variableId) {
            this.viewModel = (SlippageContract.ViewModel) variable;
            synchronized (this) {
                // Bit 8 makes the next pass re-read all three flows from the new view model.
                this.dirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(22);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
