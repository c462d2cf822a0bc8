/*
 * Binds a service card item and its listeners onto six views of a card layout. Setters record
 * changed inputs as bits in dirtyFlags and request a rebind; executeBindings then takes and clears
 * those bits under a lock and pushes the item fields into the views. Bit 1 marks listeners, bit 2
 * the item and bit 4 a full refresh. A click on the root passes the current item to the listeners.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainCardItem;
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainCardListeners;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ServiceMainCardBinding extends ServiceMainCardBindingBase implements OnClickListener.Listener {
    public final OnClickListener clickCallback;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ServiceMainCardBinding(View view) {
        // Maps the six tagged views, indices 0 to 5, out of the inflated layout before the main
        // constructor runs.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    private ServiceMainCardBinding(View view, Object[] os) {
        super(null, view, (MaterialTextView) os[3], (MaterialTextView) os[5], (ShapeableImageView) os[1], (MaterialTextView) os[4], (MaterialTextView) os[2]);
        this.dirtyFlags = -1L;
        this.browserLabel.setTag(null);
        this.descText.setTag(null);
        this.iconImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) os[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.soonLabel.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Callback id 1 reaches the click handler, which ignores it because the card has one click
        // target.
        this.clickCallback = new OnClickListener(this, 1);
        // Replaces the all-ones start value with bit 4 alone, which still makes the first
        // executeBindings fill every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean browser;
        boolean enabled;
        boolean soon;
        int icon;
        ServiceMainCardItem serviceMainCardItem = this.item;
        // Mask 6 selects the item bit and the full-refresh bit. After setItem alone, j is 2, so
        // the views update but the click listener is not reattached.
        long j2 = j & 6;
        StringResource stringResource = null;
        StringResource stringResource3 = null;
        // When a rebind is due but the item is null, the views still receive false, 0 and null
        // text instead of keeping their old values.
        if (j2 == 0 || serviceMainCardItem == null) {
            enabled = false;
            soon = false;
            icon = 0;
            browser = false;
        } else {
            StringResource desc2 = serviceMainCardItem.getDesc();
            soon = serviceMainCardItem.getSoon();
            icon = serviceMainCardItem.getIcon();
            stringResource3 = serviceMainCardItem.getTitle();
            browser = serviceMainCardItem.getBrowser();
            enabled = serviceMainCardItem.getEnabled();
            stringResource = desc2;
        }
        if (j2 != 0) {
            ViewBindings.setVisible(this.browserLabel, browser);
            TextBindings.setText(this.descText, stringResource);
            ImageBindings.setImage(this.iconImage, icon);
            this.rootLayout.setEnabled(enabled);
            ViewBindings.setVisible(this.soonLabel, soon);
            TextBindings.setText(this.titleText, stringResource3);
        }
        // The click listener is set only on a full refresh; it reads item and listeners at click
        // time, so later changes to them need no rebinding.
        if ((j & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        ServiceMainCardItem serviceMainCardItem = this.item;
        ServiceMainCardListeners serviceMainCardListeners = this.listeners;
        // Clicks that arrive before listeners are set are dropped; the item passed on may still be
        // null.
        if (serviceMainCardListeners != null) {
            serviceMainCardListeners.clickCard(serviceMainCardItem);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 13 stores listeners and sets bit 1, which executeBindings never tests, so no view
        // changes; id 9 goes to setItem; any other id returns false.
        if (13 == i) {
            this.listeners = (ServiceMainCardListeners) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(13);
            requestRebind();
            return true;
        } else if (9 != i) {
            return false;
        } else {
            setItem((ServiceMainCardItem) obj);
            return true;
        }
    }

    @Override
    public final void setItem(ServiceMainCardItem serviceMainCardItem) {
        this.item = serviceMainCardItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
