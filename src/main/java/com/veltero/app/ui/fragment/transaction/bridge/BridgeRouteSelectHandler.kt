/*
 * Sets the selected item's target token to the first token on its current network whose symbol
 * equals the chosen route's symbol, or null when none matches.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import com.veltero.app.network.entity.bridge.BridgeTokenRoutes
import com.walletconnect.ArityLambda

class BridgeRouteSelectHandler(val fragment: BridgeCreateFragment) : ArityLambda<Unit>(1),
    (BridgeTokenRoutes) -> Unit {
    override fun invoke(routes: BridgeTokenRoutes) {
        fragment.selectedItem?.targetBridgeToken?.value =
            fragment.selectedItem?.network?.value?.tokens?.firstOrNull { it.symbol == routes.symbol }
    }
}
