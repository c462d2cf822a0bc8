/*
 * Sealed base for swap results: Jackson reads a "type" property to pick Swap1InchEntity or
 * SwapSunEntity, and every subclass supplies the destination, value and both amounts.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.math.BigInteger
import com.walletconnect.formatAmount

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(value = Swap1InchEntity::class, name = "Swap1InchEntity"),
    JsonSubTypes.Type(value = SwapSunEntity::class, name = "SwapSunEntity"),
)
@JsonIgnoreProperties(ignoreUnknown = true)
sealed class SwapObject : BaseNetworkEntity() {
    abstract val to: String
    abstract val value: BigInteger
    abstract val fromAmount: BigDecimal
    abstract val toAmount: BigDecimal
    /**
     * Not abstract and recomputed from toAmount on each access, so subclasses get it without
     * overriding.
     */
    val toAmountValue: String get() = toAmount.formatAmount(null, 3)
}
