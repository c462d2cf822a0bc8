/*
 * Feeds SelectableAdapter the pay network rows: the layout each row uses and the diff rules.
 */
package com.walletconnect

import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.wallet.R

/** The pay network sheet's list (item_pay_network_select); the chosen network is marked. */
class NetworkPayItemAdapter : SelectableAdapter<PayNetworksEntity>() {

    override fun getLayoutRes(viewType: Int): Int = R.layout.item_pay_network_select

    /**
     * Rows match by code, so a changed entity with the same code is redrawn in place.
     */
    override fun areItemsTheSame(oldItem: PayNetworksEntity, newItem: PayNetworksEntity): Boolean = oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: PayNetworksEntity, newItem: PayNetworksEntity): Boolean = oldItem == newItem
}
