/*
 * Bridge dialog arguments; when showBalance is omitted it defaults to true.
 */
package com.veltero.app.ui.dialogs.networkBridge

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity

@Keep
data class NetworkBridgeDialogData(
    val networks: List<BridgeNetworkEntity>,
    val showBalance: Boolean = true,
)
