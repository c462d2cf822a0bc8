/*
 * Data binding for a night-mode settings dialog with a back button and a settings list.
 * setVariable stores the adapter or view model and marks bits in dirtyFlags; executeBindings takes
 * and clears those bits under the lock, attaching the back listener on full invalidation and
 * setting the list adapter when it or the whole binding changed. A back click calls clickBack on
 * whichever view model is set at that moment.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.R;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class SettingsNightModeBinding extends SettingsNightModeBindingBase implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    public final OnClickListener backClickListener;
    /**
     * Bits: 1 adapter set, 2 view model set, 4 full invalidation; read and written only under this
     * object's lock.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }

    public SettingsNightModeBinding(View root) {
        // Four slots: 0 scroll root, 1 settings list, 2 back button, 3 title found by id.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private SettingsNightModeBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[2], (RecyclerView) bindings[1]);
        // -1 is replaced by 4 in invalidateAll below, which still triggers both blocks in
        // executeBindings.
        this.dirtyFlags = -1L;
        MaterialTextView title = (MaterialTextView) bindings[3];
        this.backButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.settingsList.setTag(null);
        root.setTag(com.veltero.wallet.R.id.dataBinding, this);
        this.backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock so a change during the pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingsAdapter adapter = this.adapter;
        // 5 is 4 | 1: the adapter is rebound on full invalidation or when a new adapter is set.
        long dynamicR = 5L;
        if ((dirtyFlags & 4L) != 0) {
            // Done only on full invalidation because the listener field is final.
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & dynamicR) != 0) {
            settingsList.setAdapter(adapter);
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
            // Assigning replaces pending bits, but 4 already covers both blocks in
            // executeBindings.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int operation) {
        // No observable fields are registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int level, View view) {
        SettingsNightModeDialogContract.ViewModel myViewModel = this.viewModel;
        // Reading the view model at click time means the view model bit needs no block in
        // executeBindings.
        if (myViewModel != null) {
            myViewModel.clickBack();
        }
    }

    @Override
    public final boolean setVariable(int currentField, Object object) {
        boolean changed = true;
        // 2 and 22 are the generated ids for adapter and viewModel; any other id is rejected with
        // false.
        if (2 == currentField) {
            this.adapter = (SettingsAdapter) object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (22 == currentField) {
            this.viewModel = (SettingsNightModeDialogContract.ViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(22);
            requestRebind();
        } else {
            changed = false;
        }
        return changed;
    }
}
