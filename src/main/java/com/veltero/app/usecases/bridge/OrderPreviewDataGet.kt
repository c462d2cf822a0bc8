package com.veltero.app.usecases.bridge

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity

/**
 * Kept from shrinking. The token and source network may be null, but the targets list never is
 * (an entry is null while its row is not ready).
 */
@Keep
data class OrderPreviewDataGet(
    val token: BridgeTokenEntity?,
    val from: BridgeNetworkEntity?,
    val targets: List<OrderPreviewTarget?>,
)
