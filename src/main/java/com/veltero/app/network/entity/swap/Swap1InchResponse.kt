package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity
import java.math.BigInteger

/**
 * The 1inch v5.2 swap answer: it gives the amount received, not the amount sent.
 */
data class Swap1InchResponse(
    val fromToken: SunSwapToken,
    val toToken: SunSwapToken,
    val toAmount: BigInteger,
    val tx: TxEntity,
) : BaseNetworkEntity() {
    fun convert(fromTokenAmount: BigInteger) = Swap1InchEntity(fromToken, toToken, fromTokenAmount, toAmount, tx)
}
