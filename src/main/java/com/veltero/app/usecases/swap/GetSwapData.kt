/*
 * Holds the inputs for a swap: the network, source and target token balances, a decimal amount and
 * an integer slippage.
 */
package com.veltero.app.usecases.swap

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import java.math.BigDecimal

@Keep
data class GetSwapData(
    val network: BalanceNetworkEntity,
    val from: BalanceTokenEntity,
    val to: BalanceTokenEntity,
    val amount: BigDecimal,
    val slippage: Int
)
