/*
 * Holds the chosen products, their total amount, and optional target network and token ids.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class OrderCreateEntity(
    val targetNetworkId: String?,
    val targetTokenId: String?,
    val products: List<PayProductEntity>,
    val totalAmount: BigDecimal
)
