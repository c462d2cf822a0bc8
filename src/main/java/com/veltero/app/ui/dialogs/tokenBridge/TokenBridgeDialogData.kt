/*
 * Holds the route list that the bridge dialog shows; @Keep shields it from code shrinking.
 */
package com.veltero.app.ui.dialogs.tokenBridge

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeTokenRoutes

@Keep
data class TokenBridgeDialogData(
    val tokens: List<BridgeTokenRoutes>
)
