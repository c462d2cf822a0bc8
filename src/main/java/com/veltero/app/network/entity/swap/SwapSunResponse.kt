package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity
import java.math.BigInteger

/**
 * The back end's SunSwap quote: the amounts in base units and the contract call that swaps them.
 */
data class SwapSunResponse(
    val fromToken: SunSwapToken,
    val toToken: SunSwapToken,
    val fromTokenAmount: BigInteger,
    val toTokenAmount: BigInteger,
    val tx: SunSwapTx,
) : BaseNetworkEntity() {
    fun convert() = SwapSunEntity(fromToken, toToken, fromTokenAmount, toTokenAmount, tx)
}
