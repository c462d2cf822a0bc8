/*
 * Arguments for the bridge details dialog: an optional order preview, the networks searched for
 * each target, an optional USD token price, and the token used for totals.
 */
package com.veltero.app.ui.dialogs.bridgeDetails

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.usecases.bridge.OrderPreviewData
import java.math.BigDecimal

@Keep
data class BridgeDetailsData(
    val orderPreview: OrderPreviewData?,
    val networks: List<BridgeNetworkEntity>,
    val tokenPrice: BigDecimal?,
    val token: BridgeTokenEntity
)
