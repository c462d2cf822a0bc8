/*
 * Network entity for a token in the pay flow, with its chain, contract address, decimals, amount
 * bounds and the source network and token pairs listed for it.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import java.math.BigDecimal

@Keep
data class PayTokenEntity(
    val chain: String,
    val code: String,
    val name: String,
    val symbol: String,
    val address: String,
    val decimals: Int,
    val icon: String,
    val minAmount: BigDecimal,
    val maxAmount: BigDecimal?,
    val paymentSources: List<PaymentSourcesEntity>
) : BaseNetworkEntity()
