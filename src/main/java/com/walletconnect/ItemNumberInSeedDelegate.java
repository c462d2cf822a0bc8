package com.walletconnect;

import com.veltero.wallet.R;

/**
 * A non-selectable row that inflates item_number_in_seed for every view type.
 */
public final class ItemNumberInSeedDelegate extends ItemAdapter {
    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final int getLayoutForViewType(int itemType) {
        return R.layout.item_number_in_seed;
    }
}
