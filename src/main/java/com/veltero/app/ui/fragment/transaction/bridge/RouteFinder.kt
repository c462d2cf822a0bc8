/*
 * Finds the source token's route to a network. It returns the first route whose target is the
 * network's code and whose targetToken is the target token's code, and null when the network or
 * token is missing.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.bridge.BridgeTokenRoutes

class RouteFinder {

    fun find(
        network: BridgeNetworkEntity?,
        token: BridgeTokenEntity?,
        targetToken: BridgeTokenEntity?
    ): BridgeTokenRoutes? {
        return if (network == null || token == null) {
            null
        } else {
            token.routes.find {
                // With a null targetToken, only a route whose targetToken is null matches.
                it.target == network.code && it.targetToken == targetToken?.code
            }
        }
    }
}
