/*
 * Data binding that fills one bridge-details row from a BridgeDetailsItem. The item is the only
 * variable (id 9) and nothing is observed, so a rebind happens only through setVariable or
 * invalidateAll; both set a bit inside mask 3 that executeBindings checks before touching any
 * view. Each pass reads every item property, formats the two gas lines through string resources,
 * and sets texts, visibility and the target icon together.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.dialogs.bridgeDetails.adapters.BridgeDetailsItem;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemBridgeDetailsBinding extends ItemBridgeDetailsBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 2.
     */
    public long dirtyFlags = -1L;

    static {
        // These ids get fixed slots 7 to 9 in the ten-entry array that mapBindings fills.
        viewIdMap.put(R.id.position, 7);
        viewIdMap.put(R.id.bridgeAmount, 8);
        viewIdMap.put(R.id.bridgeFee, 9);
    }

    public ItemBridgeDetailsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, viewIdMap));
    }

    private ItemBridgeDetailsBinding(View view, Object[] bindResult) {
        // The slot order passed here must match the base constructor's parameter order; slot 0 is
        // the root layout.
        super(null, view, (MaterialTextView) bindResult[8],
                (MaterialTextView) bindResult[3], (MaterialTextView) bindResult[4],
                (MaterialTextView) bindResult[5], (MaterialTextView) bindResult[6],
                (MaterialTextView) bindResult[7], (MaterialTextView) bindResult[2],
                (ShapeableImageView) bindResult[1]);

        // View with an id but without a binding
        MaterialTextView bridgeFee = (MaterialTextView) bindResult[9];

        this.amountText.setTag(null);

        ((MaterialTextView) this.feeText).setTag(null);

        ((MaterialTextView) this.gasText).setTag(null);

        ((MaterialTextView) this.gasValueText).setTag(null);

        ConstraintLayout root = (ConstraintLayout) bindResult[0];
        root.setTag(null);

        ((MaterialTextView) this.targetText).setTag(null);

        this.targetIconImage.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Swapping the flags to zero under the lock means a setVariable arriving mid-pass sets
            // fresh bits and triggers another pass instead of being cleared.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BridgeDetailsItem item = (BridgeDetailsItem) this.item;
        long itemDirty = dirty & 3L;
        boolean hasGasValue = false;
        String fee;
        String targetIcon;
        String forGasValue;
        String willGetGas;
        boolean hasTargetIcon;
        String target;
        String amount;
        if (itemDirty != 0L) {
            String gasValue;
            String gas;
            if (item != null) {
                amount = item.getAmount();
                gasValue = item.getGasValue();
                fee = item.getFee();
                gas = item.getGas();
                targetIcon = item.getTargetIcon();
                target = item.getTarget();
            } else {
                amount = null;
                target = null;
                gasValue = null;
                fee = null;
                gas = null;
                targetIcon = null;
            }
            // Formatting runs even when the item or value is null, since the format call gets
            // whatever the getter returned.
            forGasValue = ((MaterialTextView) this.gasValueText).getResources().getString(R.string.for_s, gasValue);
            // Both gas lines are shown only when gasValue is present: with gas set but gasValue
            // null, the will-get line is hidden too.
            hasGasValue = gasValue != null;
            willGetGas = ((MaterialTextView) this.gasText).getResources().getString(R.string.will_get_s_gas, gas);
            // A null target icon hides the image; loadImage is still called with the null URL.
            hasTargetIcon = targetIcon != null;
        } else {
            hasTargetIcon = false;
            amount = null;
            target = null;
            fee = null;
            willGetGas = null;
            targetIcon = null;
            forGasValue = null;
        }

        if (itemDirty != 0L) {
            TextBindings.setText(this.amountText, amount);
            TextBindings.setText((MaterialTextView) this.feeText, fee);
            TextBindings.setText((MaterialTextView) this.gasText, willGetGas);
            ViewBindings.setVisible((MaterialTextView) this.gasText, hasGasValue);
            TextBindings.setText((MaterialTextView) this.gasValueText, forGasValue);
            ViewBindings.setVisible((MaterialTextView) this.gasValueText, hasGasValue);
            TextBindings.setText((MaterialTextView) this.targetText, target);
            ViewBindings.setVisible(this.targetIconImage, hasTargetIcon);
            ImageBindings.loadImage(this.targetIconImage, targetIcon, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 alone, replacing rather than or-ing, which still falls inside the mask 3
            // that executeBindings checks.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object value, int someInt) {
        // No observable fields are registered, so change notifications never mark anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int n1, Object value) {
        // Only variable id 9 is accepted; any other id returns false to tell the caller it was not
        // handled.
        if (9 == n1) {
            BridgeDetailsItem item = (BridgeDetailsItem) value;
            this.item = item;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            notifyPropertyChanged(9);
            requestRebind();
            return true;
        }
        return false;
    }
}
