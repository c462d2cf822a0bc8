/*
 * Lists bridge token routes and keeps the tap callback the base adapter asks for. Row identity and
 * content changes are decided by the two comparison overrides.
 */
package com.walletconnect

import com.veltero.app.network.entity.bridge.BridgeTokenRoutes
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.wallet.R

/** The bridge token sheet's list of routes (item_bridge_token_select); a tap selects the route. */
class BridgeTokenRoutesAdapter : ItemAdapter<BridgeTokenRoutes>() {

    /**
     * Null until setSelectListener is called, and selectListener returns that null before then.
     */
    private var onSelected: OnSelected? = null

    override fun getLayoutRes(viewType: Int) = R.layout.item_bridge_token_select

    /**
     * Two routes are the same row when source, target and targetToken all match. A route whose
     * other fields change therefore keeps its row and is only rebound.
     */
    override fun areItemsTheSame(oldItem: BridgeTokenRoutes, newItem: BridgeTokenRoutes) =
        oldItem.source == newItem.source && oldItem.target == newItem.target && oldItem.targetToken == newItem.targetToken

    /**
     * Uses equals on the whole route. Any field difference triggers a rebind of a row that
     * areItemsTheSame already matched.
     */
    override fun areContentsTheSame(oldItem: BridgeTokenRoutes, newItem: BridgeTokenRoutes) = oldItem == newItem

    override fun selectListener(): OnSelected? = onSelected

    override fun setSelectListener(value: OnSelected) {
        onSelected = value
    }
}
