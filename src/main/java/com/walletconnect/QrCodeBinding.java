/*
 * Shows the view model's QR bitmap in qrImageView. setVariable and onFieldChange only set dirty
 * bits and request a rebind. executeBindings later reads and clears those bits, re-registers the
 * bitmap flow and pushes its current value into the image. Bit 1 marks a bitmap change, bit 2 a
 * new view model and bit 4 a full invalidation.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.dialogs.qr.QrContract;
import com.veltero.wallet.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings("unchecked")
public final class QrCodeBinding extends DataBindingBase2 {

    public final ShapeableImageView qrImageView;
    /**
     * After construction, every read and write of these bits happens under synchronized(this).
     */
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the updateContent view id to slot 2 of the three-slot bindings array.
        sViewsWithIds.put(R.id.updateContent, 2);
    }
    public QrCodeBinding(View root) {
        super(root, 1, null);
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds);
        MaterialCardView updateContent = (MaterialCardView) bindings[2];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ShapeableImageView qrImageView = (ShapeableImageView) bindings[1];
        this.qrImageView = qrImageView;
        qrImageView.setTag(null);
        // Tagging the root view lets data binding find this binding from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        boolean ret = false;

        // Only id 22 is accepted. Any other id returns false, telling the caller the variable was
        // not handled.
        if(22 == id) {
            viewModel = (QrContract.ViewModel) value;

            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(22);
            requestRebind();

            ret = true;
        }
        return ret;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bitmap flow registered in executeBindings; only its field id 0 sets
        // bit 1.
        if (localFieldId != 0) {
            return false;
        }

        StateFlow<Bitmap> qrBitmapField = (StateFlow<Bitmap>) object;

        synchronized(this) {
            if (fieldId == 0) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Masking with 7 keeps bits 1, 2 and 4, so any pending change refreshes the image. For
        // example, flags of 2 after a new view model give 2, which is nonzero.
        long stateFlowValue = 7L & dirtyFlags;
        QrContract.ViewModel currentViewModel = this.viewModel;

        Bitmap qrBitmap = null;
        StateFlow<Bitmap> qrBitmapField = null;

        if(stateFlowValue != 0L) {

            if(currentViewModel != null) {
                qrBitmapField = currentViewModel.getQrBitmap();
            }

            // Slot 0 is re-registered on each pass, so the binding watches the flow of the current
            // view model.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, qrBitmapField);

            if(qrBitmapField != null) {
                qrBitmap = qrBitmapField.getValue();
            }
        }

        if(stateFlowValue != 0L) {
            // A null view model or flow passes a null bitmap to setImage.
            ImageBindings.setImage(this.qrImageView, qrBitmap);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing; bit 4 alone passes the mask, so the next pass reruns every
            // binding step.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
