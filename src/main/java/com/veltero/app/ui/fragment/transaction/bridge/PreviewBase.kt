/*
 * Groups the data for an order preview: bridge network, token info list, preview targets and gas
 * commission, all nullable, kept intact through code shrinking by @Keep.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.tokeninfo.TokenInfoEntity
import com.veltero.app.usecases.bridge.OrderPreviewData
import java.math.BigDecimal

@Keep
data class PreviewBase(
    val networkEntity: BridgeNetworkEntity?,
    val tokenInfoEntities: List<TokenInfoEntity>?,
    val targets: OrderPreviewData?,
    val gasCommission: BigDecimal?
)
