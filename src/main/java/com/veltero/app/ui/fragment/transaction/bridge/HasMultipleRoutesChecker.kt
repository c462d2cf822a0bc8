package com.veltero.app.ui.fragment.transaction.bridge

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity

class HasMultipleRoutesChecker {

    fun check(token: BridgeTokenEntity?, network: BridgeNetworkEntity?): Boolean {
        // checks if the token has more than one route to the network
        return (token?.routes?.filter {
            // A null token gives false. A null network matches only routes whose target is null.
            it.target == network?.code
        }?.size ?: 0) > 1
    }
}
