/*
 * Binds one token row of the wallet list. setItem and setVariable record what changed as bits in
 * dirtyFlags and ask for a rebind. executeBindings takes and clears those bits under a lock, works
 * out display values from the WalletMainTokenItem and its BalanceTokenEntity, and then writes them
 * to the views. A click on the root layout goes through clickCallback to _internalCallbackOnClick,
 * which calls listeners.clickToken with the entity.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTokenItem;
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTokenListeners;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.math.BigDecimal;

public final class WalletMainTokenItemBinding extends WalletMainTokenBinding implements OnClickListener.Listener {

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first bind. Bit 1
     * marks listeners, bit 2 the item and bit 4 invalidateAll. Higher bits are set only inside
     * executeBindings, to select which values to read.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final OnClickListener clickCallback;

    public WalletMainTokenItemBinding(View view) {
        // mapBindings gathers the layout's 9 bound views into an array by binding index, and the
        // private constructor casts each slot to its view type.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, null));
    }

    private WalletMainTokenItemBinding(View view, Object[] bindings) {
        super(view, (ShapeableImageView) bindings[2], (ShapeableImageView) bindings[1], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[8], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[7], null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.mainIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.amountLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.amountUsdLabel.setTag(null);
        this.balanceLabel.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Id 1 is the value passed back to _internalCallbackOnClick when the root is clicked.
        this.clickCallback = new OnClickListener(this, 1);
        // Sets bit 4, so the first pass binds every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are read and reset under the same lock the setters use. A change that arrives
        // during a bind sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        WalletMainTokenItem tokenItem = this.item;
        // 6 covers an item change (2) or invalidateAll (4). A listeners-only change (1) gives 0
        // here and updates no view.
        long itemDirty = flags & 6L;
        boolean showNetwork;
        boolean showBalance;
        BalanceTokenEntity item;
        boolean hideNetwork;
        String imageUrl;
        int noImageUrl;
        int hasPrice;
        boolean noPrice;
        String networkImageUrl;
        String symbol;
        if (itemDirty != 0L) {
            if (tokenItem != null) {
                showNetwork = tokenItem.getShowNetwork();
                showBalance = tokenItem.getShowBalance();
                item = tokenItem.getItem();
            } else {
                item = null;
                showNetwork = false;
                showBalance = false;
            }
            if (itemDirty != 0L) {
                // When showNetwork is true this adds 0x4000|0x100 (16640), which enables the
                // network image and network name reads. Otherwise it adds 0x2000|0x80 (8320), and
                // 0x80 enables the token name read.
                flags |= showNetwork ? 16640L : 8320L;
            }
            if ((flags & 6L) != 0L) {
                // When showBalance is true this adds 0x10000|0x400 (66560), which enables the USD
                // value string and the balance value. Otherwise it adds 33280, and both are later
                // masked.
                flags |= showBalance ? 66560L : 33280L;
            }
            hideNetwork = !showNetwork;
            if ((flags & 6L) != 0L) {
                if (hideNetwork) {
                    flags |= 0x1000L;
                } else {
                    flags |= 0x800L;
                }
            }
            BigDecimal price;
            if (item != null) {
                imageUrl = item.getImageUrl();
                price = item.getPrice();
                networkImageUrl = item.getNetworkImageUrl();
                symbol = item.getSymbol();
            } else {
                imageUrl = null;
                price = null;
                networkImageUrl = null;
                symbol = null;
            }
            if (imageUrl == null) {
                noImageUrl = 1;
            } else {
                noImageUrl = 0;
            }
            if (price != null) {
                hasPrice = 1;
            } else {
                hasPrice = 0;
            }
            if (price == null) {
                noPrice = true;
            } else {
                noPrice = false;
            }
            if ((flags & 6L) != 0L) {
                flags |= noImageUrl != 0 ? 64L : 32L;
            }
            if ((flags & 6L) != 0L) {
                if (hasPrice != 0) {
                    flags |= 0x10L;
                } else {
                    flags |= 8L;
                }
            }
        } else {
            item = null;
            hideNetwork = false;
            networkImageUrl = null;
            showNetwork = false;
            showBalance = false;
            imageUrl = null;
            noPrice = false;
            noImageUrl = 0;
            hasPrice = 0;
            symbol = null;
        }
        // Reads the token name only when the network is hidden. When it is shown, nameText is
        // replaced by networkName further down.
        String nameText = (flags & 0x80L) != 0L && item != null ? item.getName() : null;
        String usdValueText;
        if ((flags & 0x10000L) != 0L) {
            String balanceUsdValue = item != null ? item.getBalanceUsdValue() : null;
            // Formats usd_value_nearly with the item's USD balance, so a null item passes null
            // into the format.
            usdValueText = this.amountLabel.getResources().getString(R.string.usd_value_nearly, balanceUsdValue);
        } else {
            usdValueText = null;
        }
        String networkName = (0x100L & flags) != 0L && item != null ? item.getNetworkName() : null;
        long bindFlags = 6L & flags;
        String tokenImageUrl = bindFlags != 0L ? noImageUrl != 0 ? "" : imageUrl : null;
        String balanceText = (flags & 0x400L) != 0L && item != null ? item.getBalanceValue() : null;
        boolean hasNetworkImage = (flags & 0x4000L) != 0L && networkImageUrl != null;
        // Reads isNative only when 0x1000 is set, which happens only when the network is hidden.
        boolean showNative = (0x1000L & flags) != 0L && item != null ? item.isNative() : false;
        // The USD line shows only with a price and a non-zero item. For example, a price set and
        // isZero false give true, while isZero true gives false.
        boolean showUsdValue = (flags & 0x10L) != 0L ? !(item != null ? item.isZero() : false) : false;
        boolean showNetworkIcon;
        if (bindFlags != 0L) {
            if (hasPrice == 0) {
                showUsdValue = false;
            }
            if (showNetwork) {
                nameText = networkName;
            }
            // balances are masked while hidden
            if (!showBalance) {
                // Hidden balances show a fixed run of asterisks in both the balance and USD texts.
                balanceText = "*******";
            }
            if (!hideNetwork) {
                showNative = false;
            }
            // The network icon needs both showNetwork and a non-null network image URL.
            showNetworkIcon = showNetwork ? hasNetworkImage : false;
            if (!showBalance) {
                usdValueText = "*******";
            }
        } else {
            showUsdValue = false;
            nameText = null;
            usdValueText = null;
            balanceText = null;
            showNative = false;
            showNetworkIcon = false;
        }
        // Bit 4 is set only by invalidateAll, so item changes alone do not re-attach the listener.
        if ((flags & 4L) != 0L) {
            rootLayout.setOnClickListener(clickCallback);
        }
        if (bindFlags != 0L) {
            ViewBindings.setVisible(this.mainIcon, showNetworkIcon);
            ImageBindings.loadImage(this.mainIcon, networkImageUrl, null);
            ShapeableImageView secondaryIcon = this.secondaryIcon;
            // Passes the ic_all_networks drawable together with the token image URL to the
            // secondary icon.
            ImageBindings.loadImage(secondaryIcon, R.drawable.ic_all_networks, secondaryIcon, tokenImageUrl);
            TextBindings.setText(this.primaryLabel, symbol);
            ViewBindings.setVisible(this.secondaryLabel, showNative);
            TextBindings.setText(this.amountLabel, usdValueText);
            ViewBindings.setVisible(this.amountLabel, showUsdValue);
            TextBindings.setText(this.priceLabel, nameText);
            // With no price, priceLabel becomes invisible but keeps its space, and amountUsdLabel
            // becomes visible, so the two swap.
            ViewBindings.setInvisible(this.priceLabel, noPrice);
            ViewBindings.setVisible(this.amountUsdLabel, noPrice);
            TextBindings.setText(this.balanceLabel, balanceText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining dirty bit, including the listeners-only bit 1, counts as pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        // Returns false because this binding observes no fields, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        WalletMainTokenItem walletMainTokenItem = this.item;
        WalletMainTokenListeners walletMainTokenListeners = this.listeners;
        // A click before both listeners and item are set does nothing. Otherwise the item's
        // BalanceTokenEntity is passed on, not the row item.
        if (walletMainTokenListeners != null && walletMainTokenItem != null) {
            walletMainTokenListeners.clickToken(walletMainTokenItem.getItem());
        }
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        // Id 13 sets the listeners and id 9 the item. Any other id returns false, telling the
        // caller this binding does not own that variable.
        if (13 == i) {
            this.listeners = (WalletMainTokenListeners) o;
            synchronized (this) {
                // Only bit 1 is set, and executeBindings updates no view for it. The listeners are
                // read when a click happens.
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else {
            if (9 != i) {
                return false;
            }
            setItem((WalletMainTokenItem) o);
        }
        return true;
    }

    @Override
    public final void setItem(WalletMainTokenItem walletMainTokenItem) {
        this.item = walletMainTokenItem;
        synchronized (this) {
            // Bit 2 makes the next executeBindings recompute every value derived from the item.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
