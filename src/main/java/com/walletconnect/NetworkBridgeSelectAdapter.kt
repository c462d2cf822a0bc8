/*
 * Gives ItemAdapter what it needs for the bridge network rows: their layout, how the diff matches
 * them, and the tap listener, which is kept from setSelectListener and returned by selectListener.
 */
package com.walletconnect

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.wallet.R

/** The bridge network sheet's list (item_bridge_network_select); a tap selects the network. */
class NetworkBridgeSelectAdapter : ItemAdapter<BridgeNetworkEntity>() {

    private var onSelected: OnSelected? = null

    override fun getLayoutRes(viewType: Int) = R.layout.item_bridge_network_select

    /**
     * Rows match by code, so an entity that changes but keeps its code stays the same row.
     */
    override fun areItemsTheSame(oldItem: BridgeNetworkEntity, newItem: BridgeNetworkEntity) = oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: BridgeNetworkEntity, newItem: BridgeNetworkEntity) = oldItem == newItem

    override fun selectListener(): OnSelected? = onSelected

    override fun setSelectListener(value: OnSelected) {
        onSelected = value
    }
}
