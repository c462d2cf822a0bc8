/*
 * Pairs both tokens with their raw integer amounts and a transaction, and derives the SwapObject
 * fields from them.
 */
package com.veltero.app.network.entity.swap

import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.fromBaseUnits
import java.math.BigDecimal
import java.math.BigInteger

data class Swap1InchEntity(
    val fromToken: SunSwapToken,
    val toToken: SunSwapToken,
    val fromTokenAmount: BigInteger,
    val toTokenAmount: BigInteger,
    val tx: TxEntity
) : SwapObject() {
    /**
     * JsonIgnore on these getters keeps derived values out of serialized JSON; to and value just
     * forward to tx.
     */
    @get:JsonIgnore
    override val to: String get() = tx.to

    @get:JsonIgnore
    override val value: BigInteger get() = tx.value

    /**
     * Recomputed on every access by passing the raw amount and its own token's decimals to
     * fromBaseUnits.
     */
    @get:JsonIgnore
    override val fromAmount: BigDecimal get() = fromBaseUnits(fromToken.decimals, fromTokenAmount)

    @get:JsonIgnore
    override val toAmount: BigDecimal get() = fromBaseUnits(toToken.decimals, toTokenAmount)
}
