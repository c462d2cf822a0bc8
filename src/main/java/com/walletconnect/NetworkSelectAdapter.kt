/*
 * Feeds SelectableAdapter the balance network rows and passes each row the showBalance flag as an
 * extra binding variable.
 */
package com.walletconnect

import com.veltero.app.BR
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.wallet.R

/** The network sheet's list; each row's balance shows only while balances are shown. */
class NetworkSelectAdapter : SelectableAdapter<BalanceNetworkEntity>() {

    var showBalance: Boolean = true

    override fun getLayoutRes(viewType: Int): Int = R.layout.item_balance_network

    override fun areItemsTheSame(oldItem: BalanceNetworkEntity, newItem: BalanceNetworkEntity): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BalanceNetworkEntity, newItem: BalanceNetworkEntity): Boolean = oldItem == newItem

    /**
     * This is a getter, so each read builds a new list that holds the current showBalance under
     * BR.balanceVisible.
     */
    override val customVariables: List<Pair<Int, Any?>> get() = listOf(BR.balanceVisible to showBalance)
}
