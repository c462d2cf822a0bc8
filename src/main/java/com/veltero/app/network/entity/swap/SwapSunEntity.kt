/*
 * Presents a SunSwap quote through SwapObject: the target contract and value come from tx, and
 * each amount is scaled from base units by its token's decimals. JsonIgnore keeps these derived
 * getters out of the JSON.
 */
package com.veltero.app.network.entity.swap

import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.fromBaseUnits
import java.math.BigDecimal
import java.math.BigInteger

/**
 * A TRON swap through SunSwap: tx is the call of the swap contract.
 */
data class SwapSunEntity(
    val fromToken: SunSwapToken,
    val toToken: SunSwapToken,
    val fromTokenAmount: BigInteger,
    val toTokenAmount: BigInteger,
    val tx: SunSwapTx,
) : SwapObject() {
    @get:JsonIgnore
    override val to: String get() = tx.contractAddress

    /**
     * A tx.value that is not an integer string becomes zero instead of throwing.
     */
    @get:JsonIgnore
    override val value: BigInteger get() = tx.value.toBigIntegerOrNull() ?: BigInteger.ZERO

    @get:JsonIgnore
    override val fromAmount: BigDecimal get() = fromBaseUnits(fromToken.decimals, fromTokenAmount)

    @get:JsonIgnore
    override val toAmount: BigDecimal get() = fromBaseUnits(toToken.decimals, toTokenAmount)
}
