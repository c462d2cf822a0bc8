/*
 * Wires the PIN lock dialog's keypad, whose views are held by the superclass PinLockDialogBinding.
 * Twelve click listeners are created with source ids 0 to 11. A full rebind pairs listener i with
 * the view at index i of keys(). _internalCallbackOnClick turns the id into a digit, a delete or a
 * biometrics request on the view model. Nothing is observed, so only bit 32 from invalidateAll
 * leads to view changes.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.dialogs.pinLock.PinLockDialogContract;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_pin_lock (PinLockDialog): the views of the layout and of PinLockDialogBinding, with the view model's flows and clicks wired to them.
 */
public final class FragmentPinLockBinding extends PinLockDialogBinding implements OnClickListener.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind
    private long mDirtyFlags = -1L;

    public FragmentPinLockBinding(View root) {
        // Nineteen slots: the root at 0 and eighteen views at 1 to 18.
        this(root, mapBindings(null, root, 19, null, null));
    }

    private FragmentPinLockBinding(View root, Object[] bindings) {
        // The superclass takes the eighteen views in slot order; the casts must match the types it
        // declares.
        super(null, root, (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[2], (MaterialTextView) bindings[3], (View) bindings[4], (View) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[7], (View) bindings[8], (MaterialTextView) bindings[9], (MaterialTextView) bindings[10], (View) bindings[11], (MaterialTextView) bindings[12], (MaterialTextView) bindings[13], (View) bindings[14], (View) bindings[15], (MaterialTextView) bindings[16], (MaterialTextView) bindings[17], (MaterialTextView) bindings[18]);
        ((View) bindings[0]).setTag(null);
        this.dotImageOne.setTag(null);
        this.dotImageTwo.setTag(null);
        this.digitOneText.setTag(null);
        this.digitOneButton.setTag(null);
        this.digitTwoButton.setTag(null);
        this.digitTwoText.setTag(null);
        this.digitThreeText.setTag(null);
        this.digitThreeButton.setTag(null);
        this.digitFourText.setTag(null);
        this.digitFiveText.setTag(null);
        this.digitFourButton.setTag(null);
        this.digitSixText.setTag(null);
        this.digitSevenText.setTag(null);
        this.digitSevenButton.setTag(null);
        this.digitEightButton.setTag(null);
        this.digitNineText.setTag(null);
        this.digitZeroText.setTag(null);
        this.deleteText.setTag(null);
        setRootTag(root);
        // keyListeners is already allocated here, because field initializers run after super()
        // returns and before the rest of the constructor body. Each listener's source id equals
        // its index.
        for (int key = 0; key < keyListeners.length; key++) {
            keyListeners[key] = new OnClickListener(this, key);
        }
        invalidateAll();
    }

    // Source ids: 0 to 9 the digits, 10 delete, 11 fingerprint.
    private final OnClickListener[] keyListeners = new OnClickListener[12];

    /**
     * The position in this array must match keyListeners, because executeBindings pairs them by
     * index: index 0 gets source id 0 and index 10 gets the delete id. A new array is built on
     * each call and read only during a full rebind.
     */
    private View[] keys() {
        return new View[] {digitZeroText, digitOneText, digitTwoText, digitThreeText, digitFourText, digitFiveText,
                digitSixText, digitSevenText, digitEightButton, digitNineText, deleteText, dotImageOne};
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is the only bit executeBindings acts on.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 22 is the only variable accepted; others return false.
        if (22 == variableId) {
            this.viewModel = (PinLockDialogContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0 && localFieldId < 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PinLockDialogContract.ViewModel viewModel = this.viewModel;
        // Only on a full rebind; the loop relies on keys() and keyListeners both having twelve
        // entries, or it would throw ArrayIndexOutOfBoundsException.
        if ((dirty & 32L) != 0) {
            View[] keys = keys();
            for (int key = 0; key < keys.length; key++) {
                keys[key].setOnClickListener(keyListeners[key]);
            }
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PinLockDialogContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Ids 0 to 9 pass the digit itself, so the listener with id 7 calls clickNumber(7). Id 10
        // deletes the last digit, and any higher id, here only 11, asks for biometrics.
        if (sourceId < 10) {
            viewModel.clickNumber(sourceId);
        } else if (sourceId == 10) {
            viewModel.clickDeleteLast();
        } else {
            viewModel.clickBiometrics();
        }
    }

}
