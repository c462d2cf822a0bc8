/*
 * Binds the change-nonce screen's header, nonce input and confirm button to a
 * ChangeNonceContract.ViewModel. Setting the view model, or a change in either of its flows, sets
 * a dirty bit and asks for a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views those bits cover. Clicks come back through _internalCallbackOnAction
 * and _internalCallbackOnClick, keyed by the source id each listener was built with, and are
 * forwarded to the view model when one is set.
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
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;

import java.math.BigInteger;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ChangeNonceBindingImpl extends ChangeNonceBinding implements HeaderAction.Listener, OnClickListener.Listener {
    /**
     * Built with source id 3, but the click callback ignores the id and always calls clickConfirm.
     */
    public final OnClickListener confirmClickListener;
    /**
     * Source id 1, bound as the header's action, routed to clickInfo.
     */
    public final HeaderAction inputListener;
    /**
     * Source id 2, bound as the header's back action, routed to clickBack.
     */
    public final HeaderAction nonceListener;
    /**
     * Given to the input as its text watcher on the first full bind.
     */
    public final NonceInverseListener nonceInverseListener = new NonceInverseListener(this);
    // Dirty bits: 1 = nonce input, 2 = nonce, 4 = view model, 8 = static bindings
    public long mDirtyFlags = -1;

    public ChangeNonceBindingImpl(View view2) {
        // Four bound views: index 0 is the root layout, 1 the header, 2 the input and 3 the
        // confirm button, as cast in the private constructor.
        this(view2, ViewDataBinding.mapBindings(null, view2, 4, null, null));
    }

    private ChangeNonceBindingImpl(View view2, Object[] bindings) {
        super(view2, (HeaderView) bindings[1], (InputView) bindings[2], (MaterialButton) bindings[3], null);
        this.likeButton.setTag(null);
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.input.setTag(null);
        // Tagging the root with this binding lets the binding be found from the view later.
        view2.setTag(R.id.dataBinding, this);
        this.nonceListener = new HeaderAction(this, 2);
        this.inputListener = new HeaderAction(this, 1);
        this.confirmClickListener = new OnClickListener(this, 3);
        // Must run after the listeners exist, since the first bind (bit 8) attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: bit 8 alone is enough because every mask in executeBindings
            // (13, 14, 15) includes it, so all views are refreshed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 22, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (22 != variableId) {
            return false;
        }
        this.mViewModel = (ChangeNonceContract.ViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(22);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the nonce input flow and 1 the nonce flow, matching the ids passed to
        // updateStateFlowRegistration.
        if (localFieldId == 0) {
            return onChangeViewModelNonceInput((MutableStateFlow) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelNonce((StateFlow) object, fieldId);
    }

    private boolean onChangeViewModelNonceInput(MutableStateFlow<String> mutableStateFlow, int fieldId) {
        // Field id 0 means the flow's value changed; only then is the dirty bit set and true
        // returned.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNonce(StateFlow<BigInteger> stateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // Source 1 calls clickInfo and source 2 calls clickBack; any other id does nothing, and
        // nothing happens without a view model.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ChangeNonceContract.ViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.clickBack();
                }
            }
        } else {
            ChangeNonceContract.ViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                viewModel2.clickInfo();
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChangeNonceContract.ViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.clickConfirm();
        }
    }

    @Override
    public final void executeBindings() {
        String viewModelNonceInputValueJavaLangString;
        BigInteger viewModelNonceValue;
        StateFlow<BigInteger> viewModelNonce;
        MutableStateFlow<String> viewModelNonceInput;
        long dirtyFlags;
        synchronized (this) {
            // Read and reset under the lock, so a change that arrives while binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChangeNonceContract.ViewModel viewModel = this.mViewModel;
        long j = 15 & dirtyFlags;
        boolean z = false;
        if (j != 0) {
            // 13 = 8|4|1, so the input text is re-read on a full bind, a new view model or a nonce
            // input change; flags of just 2 skip it.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    viewModelNonceInput = viewModel.getNonceInput();
                } else {
                    viewModelNonceInput = null;
                }
                // Re-registers slot 0 on the current flow so its later emissions reach
                // onFieldChange; a null flow leaves nothing observed there.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNonceInput);
                if (viewModelNonceInput != null) {
                    viewModelNonceInputValueJavaLangString = viewModelNonceInput.getValue();
                } else {
                    viewModelNonceInputValueJavaLangString = null;
                }
            } else {
                viewModelNonceInputValueJavaLangString = null;
            }
            // 14 = 8|4|2: a full bind, a new view model or a nonce change.
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    viewModelNonce = viewModel.getNonce();
                } else {
                    viewModelNonce = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelNonce);
                if (viewModelNonce != null) {
                    viewModelNonceValue = (BigInteger) viewModelNonce.getValue();
                } else {
                    viewModelNonceValue = null;
                }
                if (viewModelNonceValue != null) {
                    // The input is enabled only once the nonce flow holds a non-null value; no
                    // view model or a null value disables it.
                    z = true;
                }
            }
        } else {
            viewModelNonceInputValueJavaLangString = null;
            z = false;
        }
        // Listeners are attached only on a full bind, since they never change.
        if ((dirtyFlags & 8) != 0) {
            this.likeButton.setOnClickListener(this.confirmClickListener);
            this.header.bindAction(this.inputListener);
            this.header.bindBackAction(this.nonceListener);
            InputBindings.setTextWatcher(this.input, this.nonceInverseListener);
        }
        if ((dirtyFlags & 14) != 0) {
            this.input.setEnabled(z);
        }
        if ((dirtyFlags & 13) != 0) {
            // With no view model the text is set to null.
            this.input.setText(viewModelNonceInputValueJavaLangString);
        }
    }
}
