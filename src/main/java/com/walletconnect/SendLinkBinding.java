/*
 * Data binding for the send-link screen. It observes three state flows of the view model (loading,
 * data and QR bitmap), pushes their values into the QR image and description text, and routes
 * back, copy and send actions to the view model. Changes set bits in dirtyFlags, and
 * executeBindings consumes them, re-reading only the flows whose bit, the view-model bit or the
 * invalidate bit is set.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.TextBindings;

import androidx.databinding.ViewDataBinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.R;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.sendLink.SendLinkContract;
import com.veltero.app.ui.fragment.sendLink.SendLinkExtra;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SendLinkBinding extends SendLinkFragmentBinding implements HeaderAction.Listener, OnClickListener.Listener {
    /**
     * Click listener with source id 2, bound to the primary button and routed to clickCopy.
     */
    public final OnClickListener copyListener;
    /**
     * Click listener with source id 3, bound to the secondary button and routed to clickSend.
     */
    public final OnClickListener sendListener;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 is the loading flow, 2 the data flow, 4 the QR bitmap flow, 8 a new view model and 16
     * a full invalidate that also binds the listeners.
     */
    public long dirtyFlags;

    public final MaterialTextView descriptionText;

    public final ShapeableImageView qrImage;
    /**
     * Back action with source id 1, routed to clickBack.
     */
    public final HeaderAction headerCallback;

    // Views without binding expressions, mapped to their index in the bindings array.
    static {
        viewIdMap.put(R.id.title, 6);
        viewIdMap.put(com.veltero.wallet.R.id.qr, 7);
    }

    public SendLinkBinding(View view) {
        // Looks up all eight views once and hands the array to the private constructor.
        this(view, mapBindings(view));
    }

    private SendLinkBinding(View view, Object[] bindings) {
        // Array slots 1, 4 and 5 are the header and the two buttons, which the superclass stores.
        super(null, view, (HeaderView) bindings[1], (MaterialButton) bindings[4], (MaterialButton) bindings[5]);
        this.dirtyFlags = -1L;
        CardView qrCard = (CardView) bindings[7];
        MaterialTextView titleText = (MaterialTextView) bindings[6];
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ShapeableImageView qrImageView = (ShapeableImageView) bindings[2];
        this.qrImage = qrImageView;
        qrImageView.setTag(null);
        MaterialTextView descriptionView = (MaterialTextView) bindings[3];
        this.descriptionText = descriptionView;
        descriptionView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        view.setTag(com.veltero.wallet.R.id.dataBinding, this);
        this.headerCallback = new HeaderAction(this, 1);
        this.copyListener = new OnClickListener(this, 2);
        this.sendListener = new OnClickListener(this, 3);
        // Replaces the initial -1 with bit 16 and requests a rebind, so the first pass binds
        // listeners and every value.
        invalidateAll();
    }

    private static Object[] mapBindings(View view) {
        // Eight is the total view count; views found only by id land at indices 6 and 7 through
        // viewIdMap.
        return ViewDataBinding.mapBindings(null, view, 8, null, viewIdMap);
    }

    @Override
    public final void executeBindings() {
        String string;
        long flags;
        Bitmap bitmap;
        Boolean isLoading;
        // Snapshots and clears the flags under the lock, so changes arriving mid-pass set fresh
        // bits for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SendLinkContract.ViewModel viewModel = this.viewModel;
        String value = null;
        // Masks 25, 26 and 28 each combine one flow bit with bits 8 and 16. For example, after
        // setVariable sets bit 8 all three masks match, while a data change alone (bit 2) matches
        // only 26.
        if ((31 & flags) != 0) {
            if ((flags & 25) != 0) {
                MutableStateFlow<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
                // Registers local field 0 on the current loading flow so its changes reach
                // onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
                isLoading = loading != null ? loading.getValue() : null;
            } else {
                isLoading = null;
            }
            if ((flags & 26) != 0) {
                StateFlow<SendLinkExtra> data = viewModel != null ? viewModel.getData() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, data);
                SendLinkExtra extra = data != null ? data.getValue() : null;
                if (extra != null) {
                    value = extra.getValue();
                }
                // Formats the description with the extra's value; a null view model, flow or extra
                // leaves that argument null.
                string = this.descriptionText.getResources().getString(com.veltero.wallet.R.string.send_link_description, value);
            } else {
                string = null;
            }
            if ((flags & 28) != 0) {
                StateFlow<Bitmap> qrBitmap = viewModel != null ? viewModel.getQrBitmap() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, qrBitmap);
                bitmap = qrBitmap != null ? qrBitmap.getValue() : null;
            } else {
                bitmap = null;
            }
        } else {
            string = null;
            bitmap = null;
            isLoading = null;
        }
        // Listeners are attached only when bit 16 is set, which only invalidateAll does.
        if ((flags & 16) != 0) {
            this.header.bindBackAction(this.headerCallback);
            this.primaryButton.setOnClickListener(this.copyListener);
            this.secondaryButton.setOnClickListener(this.sendListener);
        }
        if ((flags & 25) != 0) {
            ViewBindings.setInvisible(this.qrImage, isLoading);
        }
        if ((28 & flags) != 0) {
            ImageBindings.setImage(this.qrImage, bitmap);
        }
        if ((flags & 26) != 0) {
            TextBindings.setText(this.descriptionText, string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough because bit 16 alone matches every mask in
            // executeBindings.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration index used in executeBindings: 0 marks bit 1, 1
        // marks bit 2 and 2 marks bit 4. Only fieldId 0 counts; any other id, or an unknown local
        // field, marks nothing and returns false.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                StateFlow stateFlow = (StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            if (localFieldId != 2) {
                return false;
            }
            StateFlow qrFlow = (StateFlow) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        MutableStateFlow mutableStateFlow = (MutableStateFlow) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        SendLinkContract.ViewModel viewModel = this.viewModel;
        // Does nothing while no view model is set.
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Source id 2 calls clickCopy and 3 calls clickSend; any other id, or a null view model,
        // does nothing.
        if (sourceId != 2) {
            if (sourceId != 3) {
                return;
            }
            SendLinkContract.ViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickSend();
                return;
            }
            return;
        }
        SendLinkContract.ViewModel copyViewModel = this.viewModel;
        if (copyViewModel != null) {
            copyViewModel.clickCopy();
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 22 is accepted and stored as the view model; any other id returns false
        // unchanged.
        if (22 != variableId) {
            return false;
        }
        this.viewModel = (SendLinkContract.ViewModel) variable;
        synchronized (this) {
            // Bit 8 makes all three flow masks match, so every flow is re-registered against the
            // new view model on the next pass.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(22);
        requestRebind();
        return true;
    }
}
