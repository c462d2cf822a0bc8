/*
 * Data binding for one product row of the order-creation form. It maps the layout's views, pushes
 * the item's name, price, count, delete-enabled flag and token icon into them, and forwards
 * delete, minus and plus clicks to the listener. Changes are tracked as bits in mDirtyFlags:
 * StateFlow updates, setVariable and invalidateAll set bits and request a rebind, and
 * executeBindings later consumes those bits and touches only the affected views. The item's four
 * StateFlows are registered in slots 0 to 3, and onFieldChange uses the slot number to pick which
 * bit to set.
 */
package com.walletconnect;

import com.veltero.app.bindings.InputBindings;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.pay.order.create.PayProductCreateItem;
import com.veltero.app.ui.fragment.pay.order.create.PayProductCreateListener;
import com.veltero.app.ui.views.InputView;
import com.veltero.app.ui.views.focusable.FocusableView;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;

import kotlinx.coroutines.flow.MutableStateFlow;

// Data binding for a product row in the pay order creation form.
public final class PayProductCreateBinding extends BasePayProductCreateBinding implements OnClickListener.Listener {

    /**
     * Extra views located by id rather than by tag: name, price and count map to slots 8, 9 and 10
     * of the view array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray views = new SparseIntArray();
        views.put(R.id.name, 8);
        views.put(R.id.price, 9);
        views.put(R.id.count, 10);
        sViewsWithIds = views;
    }

    /**
     * One text-watcher object per input, indexed 0 name, 1 price and 2 count, all installed on the
     * first full bind.
     */
    public final FocusListener mFocusListener0 = new FocusListener(this, 0);
    public final FocusListener mFocusListener1 = new FocusListener(this, 1);
    public final FocusListener mFocusListener2 = new FocusListener(this, 2);
    public final OnClickListener mMinusClickListener;
    public final OnClickListener mPlusClickListener;
    public final OnClickListener mDeleteClickListener;
    /**
     * Bits are 1 price, 2 name, 4 delete-enabled, 8 count, 16 listener, 32 item and 64 full
     * rebind; the field starts as all ones, and the constructor's invalidateAll narrows it to 64.
     */
    public long mDirtyFlags = -1L;

    public PayProductCreateBinding(View root) {
        this(root, bindViews(root));
    }

    private PayProductCreateBinding(View root, Object[] views) {
        super(null, root, (ShapeableImageView) views[7], (FocusableView) views[10], (ShapeableImageView) views[2], (ShapeableImageView) views[6], (FocusableView) views[8], (FocusableView) views[9], (ShapeableImageView) views[4]);
        ((ShapeableImageView) plusButton).setTag(null);
        ((ShapeableImageView) deleteButton).setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        // The inputs come from slots 1, 3 and 5, and each view's tag is cleared once the view is
        // captured.
        this.nameInput = (InputView) views[1];
        this.nameInput.setTag(null);
        this.priceInput = (InputView) views[3];
        this.priceInput.setTag(null);
        this.countInput = (InputView) views[5];
        this.countInput.setTag(null);
        ((ShapeableImageView) minusButton).setTag(null);
        ((ShapeableImageView) tokenIconView).setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Callback ids are 2 minus, 3 plus and 1 delete; _internalCallbackOnClick switches on the
        // same ids.
        this.mMinusClickListener = new OnClickListener(this, 2);
        this.mPlusClickListener = new OnClickListener(this, 3);
        this.mDeleteClickListener = new OnClickListener(this, 1);
        // Forces the first executeBindings to run every branch, including listener setup.
        invalidateAll();
    }

    private static Object[] bindViews(View root) {
        // Eleven view slots are scanned, and the sViewsWithIds table adds the three id-based
        // views.
        return ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        String tokenIcon = null;
        String priceValue = null;
        String nameValue = null;
        Boolean deleteEnabled = null;
        String countValue = null;
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PayProductCreateItem item = (PayProductCreateItem) this.mItem;
        // 111 covers every bit except the listener bit 16, so a change that only replaces the
        // listener skips reading the item.
        if ((dirtyFlags & 111L) != 0L) {
            // Each value check masks its own bit together with 96 (item 32 plus full 64); for
            // example, a price emission sets 1, and 1 & 97 is nonzero, so only the price is reread
            // and only priceInput is updated.
            if ((dirtyFlags & 97L) != 0L) {
                MutableStateFlow<String> priceField = item != null ? item.getPrice() : null;
                // Re-registering keeps slot 0 pointed at the current item's price flow; with a
                // null item the flow is null, priceValue stays null and the input text is set to
                // null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, priceField);
                if (priceField != null) {
                    priceValue = priceField.getValue();
                }
            }
            if ((dirtyFlags & 98L) != 0L) {
                MutableStateFlow<String> nameField = item != null ? item.getName() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, nameField);
                if (nameField != null) {
                    nameValue = nameField.getValue();
                }
            }
            if ((dirtyFlags & 100L) != 0L) {
                MutableStateFlow<Boolean> deleteField = item != null ? item.getDeleteEnabled() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, deleteField);
                if (deleteField != null) {
                    deleteEnabled = deleteField.getValue();
                }
            }
            // The token icon is a plain value rather than a flow, so it is reloaded only on an
            // item change or a full rebind.
            if ((dirtyFlags & 96L) != 0L && item != null) {
                tokenIcon = item.getTokenIcon();
            }
            if ((dirtyFlags & 104L) != 0L) {
                MutableStateFlow<String> countField = item != null ? item.getCount() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, countField);
                if (countField != null) {
                    countValue = countField.getValue();
                }
            }
        }
        // Click listeners and text watchers are installed only on a full rebind (bit 64), since
        // those objects are final and never change.
        if ((64L & dirtyFlags) != 0L) {
            ((ShapeableImageView) plusButton).setOnClickListener(this.mPlusClickListener);
            ((ShapeableImageView) deleteButton).setOnClickListener(this.mDeleteClickListener);
            InputBindings.setTextWatcher(this.nameInput, this.mFocusListener0);
            InputBindings.setTextWatcher(this.priceInput, this.mFocusListener1);
            InputBindings.setTextWatcher(this.countInput, this.mFocusListener2);
            ((ShapeableImageView) minusButton).setOnClickListener(this.mMinusClickListener);
        }
        if ((dirtyFlags & 100L) != 0L) {
            // deleteEnabled is null when the item or its flow is null.
            ViewBindings.setEnabled((ShapeableImageView) deleteButton, deleteEnabled);
        }
        if ((dirtyFlags & 98L) != 0L) {
            this.nameInput.setText(nameValue);
        }
        if ((dirtyFlags & 97L) != 0L) {
            this.priceInput.setText(priceValue);
        }
        if ((dirtyFlags & 104L) != 0L) {
            this.countInput.setText(countValue);
        }
        if ((dirtyFlags & 96L) != 0L) {
            ImageBindings.loadImage((ShapeableImageView) tokenIconView, tokenIcon, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable 13 is the listener; it sets bit 16, which updates no view, because the click
        // handlers read mListener at the moment of the click.
        if (13 == variableId) {
            this.mListener = (PayProductCreateListener) value;
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(13);
            requestRebind();
            return true;
        }
        if (9 == variableId) {
            // Variable 9 is the item; bit 32 falls inside every item mask, so all item-derived
            // views refresh.
            this.mItem = (PayProductCreateItem) value;
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            return true;
        }
        // Unknown variable ids are rejected without marking anything dirty.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 price, 1 name, 2
        // delete-enabled and 3 count; any other slot reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeItemCount((MutableStateFlow) object, fieldId);
                }
                return onChangeItemDeleteEnabled((MutableStateFlow) object, fieldId);
            }
            return onChangeItemName((MutableStateFlow) object, fieldId);
        }
        return onChangeItemPrice((MutableStateFlow) object, fieldId);
    }

    private boolean onChangeItemPrice(MutableStateFlow<String> field, int fieldId) {
        // Only field id 0 counts as a change; any other id is ignored and reported as false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeItemName(MutableStateFlow<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeItemDeleteEnabled(MutableStateFlow<Boolean> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeItemCount(MutableStateFlow<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        PayProductCreateItem item;
        PayProductCreateListener listener;
        // Each case reads the item and the listener at click time, and with no listener set the
        // click does nothing; case 1 deletes, case 2 is minus and case 3 is plus.
        switch (callbackId) {
            case 1:
                item = (PayProductCreateItem) this.mItem;
                listener = (PayProductCreateListener) this.mListener;
                if (listener != null) {
                    listener.clickDelete(item);
                    break;
                }
                break;
            case 2:
                item = (PayProductCreateItem) this.mItem;
                listener = (PayProductCreateListener) this.mListener;
                if (listener != null) {
                    listener.clickMinus(item);
                    break;
                }
                break;
            case 3:
                item = (PayProductCreateItem) this.mItem;
                listener = (PayProductCreateListener) this.mListener;
                if (listener != null) {
                    listener.clickPlus(item);
                    break;
                }
                break;
        }
    }

    /**
     * Input views captured from slots 1, 3 and 5 in the constructor.
     */
    public final InputView nameInput;
    public final InputView priceInput;
    public final InputView countInput;
}
