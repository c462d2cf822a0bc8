/*
 * Binds the welcome screen's two buttons to a `WelcomeContract.ViewModel`. Button clicks go
 * through callbacks 1 and 2 to `clickCreate` and `clickImport`. `mDirtyFlags` uses bit 1 for a
 * view model change and bit 2 for a full rebind. Listeners are attached only during a full rebind,
 * and the view model is read at click time.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.welcome.WelcomeContract;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class WelcomeFragmentBinding extends FragmentWelcomeBinding implements OnClickListener.Listener {

    /**
     * Maps views that carry no binding tag to slots 3 to 5 of the mapped array; the static block
     * fills it before any constructor runs.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        WelcomeFragmentBinding.sViewsWithIds.put(R.id.welcome_image, 3);
        WelcomeFragmentBinding.sViewsWithIds.put(R.id.welcome_label, 4);
        WelcomeFragmentBinding.sViewsWithIds.put(R.id.welcome_description, 5);
    }

    public long mDirtyFlags = -1L;

    public final OnClickListener mCallback1;

    public final OnClickListener mCallback2;

    public WelcomeFragmentBinding(View v) {
        // Six slots are mapped: the root at 0, the two buttons at 1 and 2, and the id-table views
        // at 3 to 5.
        this(v, ViewDataBinding.mapBindings(null, v, 6, null, sViewsWithIds));
    }

    private WelcomeFragmentBinding(View v, Object[] bindings) {
        // The superclass receives only the two buttons; the image and text views are cast here but
        // not kept.
        super(null, v, (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
        final MaterialTextView welcomeDescription = (MaterialTextView) bindings[5];
        final ShapeableImageView welcomeImage = (ShapeableImageView) bindings[3];
        final MaterialTextView welcomeLabel = (MaterialTextView) bindings[4];

        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        // View.OnClickListener
        mCallback1 = new OnClickListener(this, 1);
        // View.OnClickListener
        mCallback2 = new OnClickListener(this, 2);
        // Sets the full-rebind bit so the first `executeBindings` attaches both click listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock the setters use, so changes during binding
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 2 attaches the listeners. A view model change (bit 1) needs no view update
        // because clicks read `viewModel` when they happen.
        if ((dirtyFlags & 2L) != 0) {
            this.primaryButton.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists while any dirty bit is set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 22, the view model, is accepted; any other id returns false.
        boolean variableSet = true;
        if (22 == variableId) {
            this.viewModel = (WelcomeContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(22);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        WelcomeContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            if (sourceId == 1) {
                viewModel.clickCreate();
            }
            else if (sourceId == 2) {
                viewModel.clickImport();
            }
        }
    }
}
