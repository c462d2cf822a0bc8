/*
 * Data binding for the import-from-private-key screen: it pushes the view model's private key,
 * next-enabled flag and wallet type title into the input, save button, next icon and type label,
 * and routes header, QR, save and type clicks to view model methods. Each StateFlow is registered
 * in its own slot (0 key, 1 next enabled, 2 wallet type), so onFieldChange can set the matching
 * dirty bit. executeBindings clears the bits under the lock, reads only the flows whose bits are
 * set and updates only the views they cover.
 */
package com.walletconnect;

import com.veltero.app.bindings.InputBindings;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.ActionInputChanged;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.protocols.ProtocolType;
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.app.ui.views.focusable.FocusableView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class WalletImportBinding extends BaseWalletImportBinding implements ActionInputChanged.Listener,
        HeaderAction.Listener, OnClickListener.Listener {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Text watcher that is installed on the private key input during a full binding pass.
     */
    public final PrivateKeyTextListener privateKeyListener = new PrivateKeyTextListener(this);
    // Dirty bits: 1 private key, 2 next enabled, 4 wallet type, 8 view model, 16 everything
    public long dirtyFlags = -1L;
    public final MaterialTextView walletTypeText;
    public final ActionInputChanged inputActionCallback;
    public final HeaderAction headerActionCallback;
    public final OnClickListener saveClickCallback;
    public final OnClickListener changeTypeClickCallback;

    static {
        // Views without tags are found by id: the subtitle at slot 7, the input group at 8 and the
        // type icon at 9.
        VIEWS_WITH_IDS.put(R.id.subtitle, 7);
        VIEWS_WITH_IDS.put(R.id.inputGroup, 8);
        VIEWS_WITH_IDS.put(R.id.walletTypeIcon, 9);
    }

    public WalletImportBinding(View view) {
        // There are ten slots: 0 root layout, 1 header, 2 input view, 3 image, 4 layout, 5 type
        // text, 6 button, and 7 to 9 for the views without tags.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, VIEWS_WITH_IDS));
    }

    private WalletImportBinding(View view, Object[] bindings) {
        super(null, view, (HeaderView) bindings[1], (MaterialButton) bindings[6], (ShapeableImageView) bindings[3],
                (InputView) bindings[2], (ConstraintLayout) bindings[4]);
        // Views without bindings are only type-checked
        FocusableView inputGroup = (FocusableView) bindings[8];
        AppCompatTextView subtitle = (AppCompatTextView) bindings[7];
        ShapeableImageView walletTypeIcon = (ShapeableImageView) bindings[9];
        header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        walletTypeText = (MaterialTextView) bindings[5];
        walletTypeText.setTag(null);
        saveButton.setTag(null);
        nextIcon.setTag(null);
        privateKeyInput.setTag(null);
        walletTypeLayout.setTag(null);
        // Registers this binding on the root view so later lookups on that view return it.
        view.setTag(R.id.dataBinding, this);
        // Callback ids are 1 for the header action, 2 for the input action, 3 for the type click
        // and 4 for the save click; the click ids choose the branch in _internalCallbackOnClick.
        inputActionCallback = new ActionInputChanged(this, 2);
        headerActionCallback = new HeaderAction(this, 1);
        saveClickCallback = new OnClickListener(this, 4);
        changeTypeClickCallback = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so flow changes that arrive during binding schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WalletImportContract.ViewModel viewModel = this.viewModel;
        boolean nextEnabledValue = false;
        String typeTitle = null;
        String privateKeyValue;
        Boolean nextEnabledBoxed;
        // 0x1f covers every bit. Each of the three masks below adds bits 16 and 8 to one flow bit,
        // so a new view model or a full pass re-reads every flow. For example, dirtyFlags 2 passes
        // only 0x1a, so only nextEnabled is read.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableStateFlow<String> privateKey;
                if (viewModel != null) {
                    privateKey = viewModel.getPrivateKey();
                } else {
                    privateKey = null;
                }
                // Points slot 0 at the current flow so that its changes reach onFieldChange as
                // localFieldId 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, privateKey);
                if (privateKey != null) {
                    privateKeyValue = privateKey.getValue();
                } else {
                    privateKeyValue = null;
                }
            } else {
                privateKeyValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                StateFlow<Boolean> nextEnabled;
                if (viewModel != null) {
                    nextEnabled = viewModel.getNextEnabled();
                } else {
                    nextEnabled = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, nextEnabled);
                if (nextEnabled != null) {
                    nextEnabledBoxed = nextEnabled.getValue();
                } else {
                    nextEnabledBoxed = null;
                }
                // A null flow or a null value unboxes to false, which disables the save button.
                nextEnabledValue = ViewDataBinding.safeUnbox(nextEnabledBoxed);
            } else {
                nextEnabledValue = false;
                nextEnabledBoxed = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                StateFlow<ProtocolType> walletType;
                if (viewModel != null) {
                    walletType = viewModel.getWalletType();
                } else {
                    walletType = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, walletType);
                ProtocolType walletTypeValue;
                if (walletType != null) {
                    walletTypeValue = walletType.getValue();
                } else {
                    walletTypeValue = null;
                }
                // A null wallet type leaves the title null, and that null is still written to the
                // label.
                if (walletTypeValue != null) {
                    typeTitle = walletTypeValue.getTitle();
                }
            }
        } else {
            typeTitle = null;
            nextEnabledBoxed = null;
            privateKeyValue = null;
        }
        // Listeners and the QR button are set up only on a full pass (bit 16), since the callbacks
        // read the view model when the event happens.
        if ((dirtyFlags & 0x10L) != 0L) {
            header.bindBackAction(headerActionCallback);
            saveButton.setOnClickListener(saveClickCallback);
            InputView privateKeyInput = this.privateKeyInput;
            ActionInputChanged inputActionCallback = this.inputActionCallback;
            privateKeyInput.setShowQrButton(true);
            // A click on the QR button fires the input action callback.
            View.OnClickListener actionClickListener = view -> inputActionCallback.onAction();
            privateKeyInput.findViewById(R.id.inputViewQR).setOnClickListener(actionClickListener);
            // Runs after the QR button is on, against the editor's current text.
            privateKeyInput.setClear(true);
            InputBindings.setTextWatcher(this.privateKeyInput, privateKeyListener);
            walletTypeLayout.setOnClickListener(changeTypeClickCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextBindings.setText(walletTypeText, typeTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            saveButton.setEnabled(nextEnabledValue);
            // The next icon gets the boxed value, so it can receive null where the button receives
            // false.
            ViewBindings.setActive(nextIcon, nextEnabledBoxed);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Runs for a key change, a new view model or a full pass; a null flow writes null
            // text.
            this.privateKeyInput.setText(privateKeyValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 16 instead of ORing it in; bit 16 alone satisfies every mask in
            // executeBindings.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Maps flow slots 0, 1 and 2 to dirty bits 1, 2 and 4. Only fieldId 0 marks a change, and
        // any unknown slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                StateFlow flow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            StateFlow flow = (StateFlow) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableStateFlow flow = (MutableStateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // Calls clickBack only when a view model is bound; otherwise the action is ignored.
        WalletImportContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnAction1(int sourceId) {
        // Calls clickAddressCreate only when a view model is bound.
        WalletImportContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickAddressCreate();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source 3 is the wallet type row and 4 is the save button, matching the ids set in the
        // constructor; any other id does nothing.
        if (sourceId != 3) {
            if (sourceId == 4) {
                WalletImportContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickSave();
                }
            }
        } else {
            WalletImportContract.ViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickChangeType();
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 22, the view model, is accepted; it sets bit 8 so that every flow is
        // re-read.
        if (22 == variableId) {
            viewModel = (WalletImportContract.ViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
