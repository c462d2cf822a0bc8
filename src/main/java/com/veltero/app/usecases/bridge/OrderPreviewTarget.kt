/*
 * Holds one target of a bridge order preview as typed values: amount is a BigDecimal, and walletId
 * may be null.
 */
package com.veltero.app.usecases.bridge

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import java.math.BigDecimal

@Keep
data class OrderPreviewTarget(
    val code: String,
    val token: BridgeTokenEntity,
    val amount: BigDecimal,
    val wantGas: Boolean,
    val address: String,
    val walletId: String?,
)
