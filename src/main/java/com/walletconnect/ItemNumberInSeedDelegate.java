/*
 * Delegate for SelectIndexWalletItem rows. It never reports items as selectable, uses one layout
 * for every item type, treats items with the same index as the same row, and compares their
 * contents with equals.
 */
package com.walletconnect;

import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletItem;
import com.veltero.wallet.R;

public final class ItemNumberInSeedDelegate extends SelectableAdapter<SelectIndexWalletItem> {
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final int getLayoutRes(int itemType) {
        return R.layout.item_number_in_seed;
    }

    @Override
    public final boolean areItemsTheSame(SelectIndexWalletItem oldItem, SelectIndexWalletItem newItem) {
        // Only the index is compared, so two items with equal indexes count as the same row even
        // when their other fields differ.
        return oldItem.getIndex() == newItem.getIndex();
    }

    @Override
    public final boolean areContentsTheSame(SelectIndexWalletItem oldItem, SelectIndexWalletItem newItem) {
        return oldItem.equals(newItem);
    }
}
