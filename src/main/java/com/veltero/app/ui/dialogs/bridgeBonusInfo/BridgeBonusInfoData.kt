/*
 * Holds the network, token symbol and gas price passed to the bridge bonus info dialog.
 */
package com.veltero.app.ui.dialogs.bridgeBonusInfo

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity

@Keep
data class BridgeBonusInfoData(
    val network: BridgeNetworkEntity?,
    val tokenSymbol: String?,
    val gasPrice: String?
)
