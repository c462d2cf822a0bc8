/*
 * Selectable list adapter for wallet rows. It inflates one layout for every view type and compares
 * wallets by equality for list diffing.
 */
package com.walletconnect

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.wallet.R

/** The wallet sheet's rows; the chosen wallet is marked. */
class WalletAdapter : SelectableAdapter<WalletDataEntity>() {
    override fun getLayoutRes(viewType: Int) = R.layout.item_wallet_dialog

    /**
     * Identity and content both use equals, so a wallet whose data changed counts as a different
     * item and is replaced, not updated in place.
     */
    override fun areItemsTheSame(oldItem: WalletDataEntity, newItem: WalletDataEntity) = oldItem == newItem

    override fun areContentsTheSame(oldItem: WalletDataEntity, newItem: WalletDataEntity) = oldItem == newItem
}
