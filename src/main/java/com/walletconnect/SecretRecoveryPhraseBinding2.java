/*
 * Binds the secret recovery phrase screen to its view model. Four state flows (loading, account
 * address, copied, items) and two variables (the phrase list holder and the view model) each set
 * their own bit in dirtyFlags. executeBindings consumes those bits and updates only the affected
 * views. onFieldChange and setVariable set bits and request a rebind, while invalidateAll forces a
 * full pass. Clicks on the buttons and header return through numbered listener ids and reach the
 * view model only when one is set.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SecretRecoveryPhraseBinding2 extends SecretRecoveryPhraseBinding implements OnClickListener.Listener, HeaderAction.Listener {

    /**
     * Holds array slots 7 to 9 for views that are located by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    public final OnClickListener copyClickListener;
    public final OnClickListener copyListener;
    public final HeaderAction accountListener;
    public final HeaderAction backListener;
    public final ProgressBar progressBar;
    public final OnClickListener showListener;
    /**
     * Pending-work bits: 1 loading, 2 address, 4 copied, 8 items, 16 holder, 32 view model, 64
     * full refresh. 128 and 256 appear only on the local copy in executeBindings. The
     * constructor's invalidateAll replaces the starting -1 with 64.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.desc, 7);
        sparseIntArray.put(R.id.warning, 8);
        sparseIntArray.put(R.id.warningTitle, 9);
    }

    public SecretRecoveryPhraseBinding2(View view) {
        // Ten views are collected into the array: slots 0 to 6 feed the constructor, and slots 7
        // to 9 come from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private SecretRecoveryPhraseBinding2(View view, Object[] objArr) {
        super(null, view, (MaterialButton) objArr[4], (MaterialButton) objArr[3], (HeaderView) objArr[1], (RecyclerView) objArr[2], (MaterialButton) objArr[6]);
        // Clearing the tags removes the markers that were used to find each view during mapping.
        this.copyButton.setTag(null);
        this.doneButton.setTag(null);
        this.header.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        ProgressBar progressBar2 = (ProgressBar) objArr[5];
        this.progressBar = progressBar2;
        progressBar2.setTag(null);
        this.phraseList.setTag(null);
        this.nextButton.setTag(null);
        ((View) view).setTag(R.id.dataBinding, this);
        // Ids 3 to 5 route clicks, and ids 1 and 2 route header actions, back to the two
        // _internalCallback methods.
        this.copyListener = new OnClickListener(this, 3);
        this.showListener = new OnClickListener(this, 5);
        this.backListener = new HeaderAction(this, 1);
        this.accountListener = new HeaderAction(this, 2);
        this.copyClickListener = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean copied;
        boolean hasItems;
        boolean itemsEmpty;
        boolean hasAddress;
        Boolean loadingValue;
        // Flags are read and cleared under the lock, so a change that arrives mid-pass sets bits
        // for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecoveryPhraseHolder contractRecoveryPhraseHolder = this.lifecycle;
        SecretRecoveryPhraseContract.ViewModel contractViewModel = this.viewModel;
        // Every mask below includes 32 and 64, so a new view model or invalidateAll re-reads the
        // flows. Example: after invalidateAll, flags is 64, which matches 97, 98 and 108, so all
        // three flows are registered and read.
        if ((flags & 111) != 0) {
            if ((flags & 97) != 0) {
                MutableStateFlow loading = contractViewModel != null ? contractViewModel.getLoading() : null;
                // Index 0 must match localFieldId 0 in onFieldChange, which sets bit 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
                loadingValue = loading != null ? (Boolean) loading.getValue() : null;
            } else {
                loadingValue = null;
            }
            if ((flags & 98) != 0) {
                StateFlow accountAddress = contractViewModel != null ? contractViewModel.getAccountAddress() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, accountAddress);
                String str = accountAddress != null ? (String) accountAddress.getValue() : null;
                // nextButton ends up enabled only when the address flow holds a non-null string.
                if (str != null) {
                    hasAddress = true;
                } else {
                    hasAddress = false;
                }
            } else {
                hasAddress = false;
            }
            if ((flags & 108) != 0) {
                StateFlow items = contractViewModel != null ? contractViewModel.getItems() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, items);
                List list = items != null ? (List) items.getValue() : null;
                // A null list counts as not empty: itemsEmpty stays false, so hasItems becomes
                // true and the copied flow is read.
                if (list != null) {
                    itemsEmpty = list.isEmpty();
                } else {
                    itemsEmpty = false;
                }
                boolean notEmpty = !itemsEmpty;
                if ((flags & 108) != 0) {
                    // Bit 256 requests the copied flow read below, and bit 128 records the empty
                    // case.
                    if (notEmpty) {
                        flags |= 256;
                    } else {
                        flags |= 128;
                    }
                }
                hasItems = notEmpty;
            } else {
                itemsEmpty = false;
                hasItems = false;
            }
        } else {
            hasItems = false;
            itemsEmpty = false;
            hasAddress = false;
            loadingValue = null;
        }
        if ((flags & 256) != 0) {
            StateFlow copiedFlow = contractViewModel != null ? contractViewModel.getCopied() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, copiedFlow);
            copied = ViewDataBinding.safeUnbox(copiedFlow != null ? (Boolean) copiedFlow.getValue() : null);
        } else {
            copied = false;
        }
        // Forces copied to false unless the items bits are dirty and the list is not empty, so the
        // copy button shows only beside a non-empty list.
        if (!((flags & 108) != 0 && hasItems)) {
            copied = false;
        }
        // Listeners are attached only on a full refresh, since the listener fields are final and
        // never change.
        if ((flags & 64) != 0) {
            this.copyButton.setOnClickListener(this.copyClickListener);
            this.doneButton.setOnClickListener(this.copyListener);
            this.header.bindAction(this.backListener);
            this.header.bindBackAction(this.accountListener);
            this.nextButton.setOnClickListener(this.showListener);
        }
        if ((flags & 108) != 0) {
            ViewBindings.setVisible(this.copyButton, copied);
        }
        if ((flags & 104) != 0) {
            ViewBindings.setGone(this.doneButton, itemsEmpty);
            ViewBindings.setVisible(this.nextButton, itemsEmpty);
        }
        if ((flags & 97) != 0) {
            ViewBindings.setVisible(this.progressBar, loadingValue);
        }
        // The adapter is replaced when the holder variable changes or on a full refresh.
        if ((flags & 80) != 0) {
            this.phraseList.setAdapter(contractRecoveryPhraseHolder);
        }
        if ((flags & 98) != 0) {
            this.nextButton.setEnabled(hasAddress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is contained in every mask in executeBindings, so the next pass redoes all views
            // and listeners.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // com.veltero.app.generated.callback.HeaderAction.Listener
    public final void _internalCallbackOnAction(int i) {
        if (i == 1) {
            SecretRecoveryPhraseContract.ViewModel contractViewModel = this.viewModel;
            if (contractViewModel != null) {
                contractViewModel.clickBack();
            }
        } else if (i == 2) {
            SecretRecoveryPhraseContract.ViewModel contractViewModel2 = this.viewModel;
            if (contractViewModel2 != null) {
                contractViewModel2.clickBack();
            }
        }
    }

    @Override // com.veltero.app.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        if (i == 3) {
            SecretRecoveryPhraseContract.ViewModel contractViewModel = this.viewModel;
            if (contractViewModel != null) {
                contractViewModel.clickCopy();
            }
        } else if (i == 4) {
            SecretRecoveryPhraseContract.ViewModel contractViewModel2 = this.viewModel;
            if (contractViewModel2 != null) {
                contractViewModel2.clickCopy();
            }
        } else if (i == 5) {
            SecretRecoveryPhraseContract.ViewModel contractViewModel3 = this.viewModel;
            if (contractViewModel3 != null) {
                contractViewModel3.clickShow();
            }
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            this.lifecycle = (RecoveryPhraseHolder) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else if (22 != i) {
            return false;
        } else {
            this.viewModel = (SecretRecoveryPhraseContract.ViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
    }
}
