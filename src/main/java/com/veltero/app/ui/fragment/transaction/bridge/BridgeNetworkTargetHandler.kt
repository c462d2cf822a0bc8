/*
 * Handles picking a target network for the selected bridge item by storing the network, then
 * choosing a target token reachable from the current source token.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.walletconnect.ArityLambda

class BridgeNetworkTargetHandler(val fragment: BridgeCreateFragment) : ArityLambda<Unit>(1),
    (BridgeNetworkEntity) -> Unit {
    override fun invoke(entity: BridgeNetworkEntity) {
        // Every step goes through selectedItem with safe calls, so nothing happens while no item
        // is selected.
        fragment.selectedItem?.update(entity)
        // Keeps only the source token's routes that lead to the chosen network's code; with no
        // source token this is null, and the target token becomes null.
        val routes = fragment.selectedItem?.sourceBridgeToken?.value?.routes
            ?.filter { it.target == entity.code }
        // Pick the target token whose symbol matches the route leaving the current source token
        fragment.selectedItem?.targetBridgeToken?.value =
            routes?.firstOrNull { it.sourceToken == fragment.selectedItem?.sourceBridgeToken?.value?.code }
                ?.let { item -> fragment.selectedItem?.network?.value?.tokens?.firstOrNull { it.symbol == item.symbol } }
        fragment.selectedItem?.update(emptyList())
    }
}
