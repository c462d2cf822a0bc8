/*
 * Binds a wallet card layout to five variables: onItemSelected, selected, balanceVisible, item and
 * onAddressSelected. Each variable sets its own bit in mDirtyFlags: 1, 2, 4, 8 and 16.
 * invalidateAll sets bit 32. executeBindings takes a snapshot of the flags, clears them, and
 * updates only the views whose inputs changed. The two click listeners read their callback
 * variables when a click happens. So bits 1 and 16 trigger no view updates, and the listeners are
 * attached only on a full rebind.
 */
package com.walletconnect;

import com.veltero.app.bindings.TextBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.general.home.adapters.HomeMainWalletItem;
import com.veltero.wallet.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class HomeMainWalletItemBinding extends HomeMainWalletItemBindingBase implements OnClickListener.Listener {

    public final OnClickListener addressClickListener;

    public final OnClickListener itemClickListener;

    public final MaterialCardView mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with bit 32
     * alone.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatTextView mboundView2;
    /**
     * Indexes views that carry no binding expressions but must still be collected by mapBindings.
     * Here balanceGroup goes into slot 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.balanceGroup, 6);
    }

    public HomeMainWalletItemBinding(View view) {
        // Collects the seven bound views into an array. Slot 0 is the root card, and each slot has
        // a fixed position for the constructor below.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private HomeMainWalletItemBinding(View view, Object[] objArr) {
        super((Object) null, view, (MaterialTextView) objArr[4], (MaterialTextView) objArr[3], (ShapeableImageView) objArr[5], (AppCompatTextView) objArr[1]);
        ConstraintLayout balanceGroup = (ConstraintLayout) objArr[6];
        // The tags that let mapBindings find these views are cleared once the views have been
        // collected.
        this.addressText.setTag((Object) null);
        this.balanceText.setTag((Object) null);
        this.addressButton.setTag((Object) null);
        this.iconText.setTag((Object) null);
        this.mboundView0 = (MaterialCardView) objArr[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (AppCompatTextView) objArr[2];
        this.mboundView2.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 route the card click and the address click to
        // _internalCallbackOnClick.
        this.itemClickListener = new OnClickListener(this, 1);
        this.addressClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int cardColor;
        String address;
        String name;
        String icon;
        int nameIsNull;
        String displayName;
        String balanceString;
        String shownBalance;
        String balanceBtc;
        // Takes the flags and clears them under the lock. A setVariable that runs during this pass
        // sets fresh bits, which the next pass picks up.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean selectedValue = (Boolean) this.selected;
        Boolean balanceVisibleValue = (Boolean) this.balanceVisible;
        HomeMainWalletItem item = (HomeMainWalletItem) this.item;
        // Mask 34 is bit 32 plus bit 2, so the card colour is recomputed on a full rebind or when
        // selected changes.
        long selectedDirty = dirtyFlags & 34;
        boolean showBalance = false;
        if (selectedDirty != 0) {
            // safeUnbox treats a null Boolean as false, so a null selected gives the card_color
            // background.
            boolean isSelected = ViewDataBinding.safeUnbox(selectedValue);
            if (selectedDirty != 0) {
                if (isSelected) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if (isSelected) {
                cardColor = ViewDataBinding.getColorFromResource(this.mboundView0, R.color.general_background);
            } else {
                cardColor = ViewDataBinding.getColorFromResource(this.mboundView0, R.color.card_color);
            }
        } else {
            cardColor = 0;
        }
        // Mask 44 covers bit 32, bit 8 and bit 4. A new item refreshes the balance text as well as
        // a change of visibility. For example, after setVariable for item the flags are 8: 8 & 34
        // is 0, so the colour is skipped, while 8 & 44 and 8 & 40 are non-zero, so the balance and
        // the texts are rebound.
        long balanceDirty = 44 & dirtyFlags;
        if (balanceDirty != 0) {
            showBalance = ViewDataBinding.safeUnbox(balanceVisibleValue);
            if (balanceDirty != 0) {
                if (showBalance) {
                    // Bit 2048 records that the balance is visible. It decides below whether the
                    // formatted balance string is built at all.
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
        }
        long itemDirty = dirtyFlags & 40;
        if (itemDirty != 0) {
            // A null item gives null address, icon and name. The name is then shown as an empty
            // string.
            if (item != null) {
                String itemName = item.getName();
                String itemAddress = item.getAddress();
                String itemIcon = item.getIcon();
                address = itemAddress;
                name = itemName;
                icon = itemIcon;
            } else {
                icon = null;
                address = null;
                name = null;
            }
            if (name == null) {
                nameIsNull = 1;
            } else {
                nameIsNull = 0;
            }
            if (itemDirty != 0) {
                if (nameIsNull != 0) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        } else {
            nameIsNull = 0;
            icon = null;
            address = null;
            name = null;
        }
        long itemTextDirty = 40 & dirtyFlags;
        if (itemTextDirty != 0) {
            if (nameIsNull != 0) {
                displayName = "";
            } else {
                displayName = name;
            }
        } else {
            displayName = null;
        }
        // The balance is formatted into the usd_value_nearly resource only when it will be shown.
        // A hidden balance never calls getBalanceBtc.
        if ((dirtyFlags & 2048) != 0) {
            if (item != null) {
                balanceBtc = item.getBalanceBtc();
            } else {
                balanceBtc = null;
            }
            balanceString = this.balanceText.getResources().getString(R.string.usd_value_nearly, balanceBtc);
        } else {
            balanceString = null;
        }
        if (balanceDirty != 0) {
            if (showBalance) {
                shownBalance = balanceString;
            } else {
                // A hidden balance, including a null balanceVisible, is shown as seven asterisks.
                shownBalance = "*******";
            }
        } else {
            shownBalance = null;
        }
        if (itemTextDirty != 0) {
            TextBindings.setText(this.addressText, address);
            TextBindings.setText(this.iconText, icon);
            TextBindings.setText(this.mboundView2, displayName);
        }
        if (balanceDirty != 0) {
            TextBindings.setText(this.balanceText, shownBalance);
        }
        // The listeners never change, so they are attached only on a full rebind (bit 32).
        if ((dirtyFlags & 32) != 0) {
            this.addressButton.setOnClickListener(this.addressClickListener);
            this.mboundView0.setOnClickListener(this.itemClickListener);
        }
        if ((dirtyFlags & 34) != 0) {
            this.mboundView0.setCardBackgroundColor(cardColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial full-rebind bit, counts as pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the existing flags. Bit 32 alone selects every view update
            // in executeBindings.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The variables are plain fields with no observables registered, so field changes never
        // cause a rebind.
        return false;
    }

    @Override // com.veltero.app.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Id 2 is the address button. It passes the item's address and fires only when both the
        // callback and the item are non-null.
        if (sourceId != 1) {
            if (sourceId == 2) {
                HomeMainWalletItem homeMainWalletItem = (HomeMainWalletItem) this.item;
                OnSelected onSelected = (OnSelected) this.onAddressSelected;
                if (onSelected != null && homeMainWalletItem != null) {
                    onSelected.onSelect(homeMainWalletItem.getAddress());
                    return;
                }
                return;
            }
            return;
        }
        HomeMainWalletItem homeMainWalletItem2 = (HomeMainWalletItem) this.item;
        OnSelected onSelected2 = (OnSelected) this.onItemSelected;
        // Id 1 is the card click. It checks only the callback, so the item passed to it may be
        // null.
        if (onSelected2 != null) {
            onSelected2.onSelect(homeMainWalletItem2);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The ids 7, 10, 19, 9 and 8 are the data-binding variable ids for this layout. Each
        // branch stores the value, sets that variable's dirty bit, notifies observers and
        // schedules a rebind.
        if (7 == variableId) {
            this.onItemSelected = (OnSelected) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        } else if (10 == variableId) {
            this.selected = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(10);
            requestRebind();
            return true;
        } else if (19 == variableId) {
            this.balanceVisible = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(19);
            requestRebind();
            return true;
        } else if (9 == variableId) {
            this.item = (HomeMainWalletItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(9);
            requestRebind();
            return true;
        } else if (8 != variableId) {
            // Returning false tells the caller that this layout has no variable with that id.
            return false;
        } else {
            this.onAddressSelected = (OnSelected) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
    }
}
