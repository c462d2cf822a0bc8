/*
 * Binds the update dialog's views to its view model: the version text is formatted from the
 * model's data flow, the close button is hidden for forced updates, and the update and close
 * buttons call the matching view model methods. dirtyFlags bits record what changed, 1 for the
 * data flow, 2 for the view model and 4 for listener wiring, and executeBindings takes and clears
 * them under the lock before refreshing the affected views. The data flow is registered under
 * local field id 0 so its changes come back through onFieldChange.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.dialogs.update.available.UpdateDialogContract;
import com.veltero.app.ui.dialogs.update.available.UpdateDialogExtra;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

public final class UpdateDialogBinding extends DataBindingBase implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The update content view goes to slot 4 of the 5-slot bindings array; slots 0 to 3 are
        // the root, version text, update button and close button.
        sViewsWithIds.put(R.id.updateContent, 4);
    }

    public UpdateDialogBinding(View v) {
        this(v, androidx.databinding.ViewDataBinding.mapBindings(null, v, 5, null, sViewsWithIds));
    }

    private UpdateDialogBinding(View v, Object[] bindings) {
        super(null, v, (MaterialButton) bindings[3], (MaterialTextView) bindings[1], (MaterialButton) bindings[2]);
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.versionText.setTag(null);
        this.updateButton.setTag(null);
        v.setTag(R.id.dataBinding, this);
        // Click source ids 2 for close and 1 for update select the branch in
        // _internalCallbackOnClick.
        this.closeCallback = new OnClickListener(this, 2);
        this.updateCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the listener bit; the data bits follow once setVariable supplies a view
            // model.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((dirtyFlags) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((StateFlow<UpdateDialogExtra>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(StateFlow<UpdateDialogExtra> viewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 22 is the only one this binding takes; any other returns false.
        if (22 == variableId) {
            this.viewModel = (UpdateDialogContract.ViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(22);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDataVersion = null;
        UpdateDialogExtra viewModelDataGetValue = null;
        StateFlow<UpdateDialogExtra> ViewModelData = null;
        boolean viewModelDataGetValueForceUpdate = false;
        UpdateDialogContract.ViewModel ViewModel = viewModel;
        java.lang.String viewModelDataVersionViewVersionTextAndroidResStringNewVersionAvailableS = null;
        boolean closeButtonVisible = false;

        // Mask 7 covers all three bits, so any change recomputes text and visibility; example: a
        // new data value sets 1, and 1 & 7 is non-zero while 1 & 4 is zero, so the click listeners
        // are left as they are.
        if ((dirtyFlags & 7) != 0) {

            if (ViewModel != null) {
                // read viewModel.data
                ViewModelData = ViewModel.getData();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelData);

            if (ViewModelData != null) {
                // read viewModel.data.value
                viewModelDataGetValue = ViewModelData.getValue();
            }

            // With no view model or no data value, the version stays null and forceUpdate stays
            // false, so the close button ends up visible.
            if (viewModelDataGetValue != null) {
                // read viewModel.data.value.version
                viewModelDataVersion = viewModelDataGetValue.getVersion();
                // read viewModel.data.value.forceUpdate
                viewModelDataGetValueForceUpdate = viewModelDataGetValue.getForceUpdate();
            }

            // The version, possibly null, is the format argument of the new-version string
            // resource.
            viewModelDataVersionViewVersionTextAndroidResStringNewVersionAvailableS = this.versionText.getResources().getString(R.string.new_version_available_s, viewModelDataVersion);
            // the close button is shown only when the update is not forced
            closeButtonVisible = !viewModelDataGetValueForceUpdate;
        }
        if ((dirtyFlags & 4) != 0) {
            this.closeButton.setOnClickListener(closeCallback);
            this.updateButton.setOnClickListener(updateCallback);
        }
        if ((dirtyFlags & 7) != 0) {
            ViewBindings.setVisible(this.closeButton, closeButtonVisible);
            TextBindings.setText(this.versionText, viewModelDataVersionViewVersionTextAndroidResStringNewVersionAvailableS);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {

                UpdateDialogContract.ViewModel ViewModel = viewModel;
                if (ViewModel != null) {

                    ViewModel.clickUpdate();
                }
                break;
            }
            case 2: {

                UpdateDialogContract.ViewModel ViewModel = viewModel;
                if (ViewModel != null) {

                    ViewModel.clickClose();
                }
                break;
            }
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;
    public final OnClickListener closeCallback;
    public final OnClickListener updateCallback;
}
