@file:JvmName("AmountFormat")

package com.walletconnect

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

// Token amounts: base units (wei, sun, satoshi) to decimal amounts and back, and their texts.

/** [value] base units of a token with [decimals] decimals, e.g. (18, 1500000000000000000) -> 1.5. */
fun fromBaseUnits(decimals: Int, value: BigInteger): BigDecimal = BigDecimal(value, decimals)

fun fromBaseUnits(decimals: Int, value: String): BigDecimal = fromBaseUnits(decimals, BigInteger(value))

/** [amount] in base units of a token with [decimals] decimals; a smaller fraction is cut off. */
fun toBaseUnits(decimals: Int, amount: BigDecimal): BigInteger =
    amount.movePointRight(decimals).setScale(0, RoundingMode.DOWN).toBigIntegerExact()

/** Entered text in base units, null when it is not a number. */
fun toBaseUnits(decimals: Int, amount: String): BigInteger? = amount.toBigDecimalOrNull()?.let { toBaseUnits(decimals, it) }

/**
 * A token amount as text, cut (not rounded) and without trailing zeros. With a [price], it keeps
 * the decimals that show its dollar value to [limitLengthAfterPoint] places (one decimal more for
 * each integer digit of the price, e.g. 1.23456789 at 2000 -> "1.234567"); without one, or when
 * that shows nothing, [limitLengthAfterPoint] digits after the leading zeros ("0.000123456", 3 ->
 * "0.000123").
 */
fun BigDecimal.formatAmount(price: BigDecimal? = null, limitLengthAfterPoint: Int = 2): String {
    if (signum() == 0) return "0"
    val priceDigits = price?.takeIf { it.signum() > 0 }?.let { (it.precision() - it.scale()).coerceAtLeast(0) }
    val leadingZeros = (scale() - precision()).coerceAtLeast(0)
    var text = priceDigits?.let { cut(limitLengthAfterPoint + it) }
    if (text == null || text == "0") text = cut(leadingZeros + limitLengthAfterPoint)
    return text
}

/** formatAmount at two decimals of the dollar value, with at most the token's [decimals]. */
fun BigDecimal.formatBalance(price: BigDecimal?, decimals: Int?): String =
    setScale(minOf(scale(), decimals ?: scale()).coerceAtLeast(0), RoundingMode.DOWN).formatAmount(price, 2)

/** A dollar (or percent) value with two decimals, rounded half up: 4 -> "4.00", 0.005 -> "0.01". */
fun BigDecimal.formatUsd(): String = setScale(2, RoundingMode.HALF_UP).toPlainString()

infix fun BigDecimal.isGreaterThan(other: BigDecimal): Boolean = compareTo(other) > 0

infix fun BigDecimal.isAtLeast(other: BigDecimal): Boolean = compareTo(other) >= 0

/** Equal in value whatever the scale: 0 and 0.00 are equal. */
fun BigDecimal.isEqualTo(other: BigDecimal): Boolean = compareTo(other) == 0

private fun BigDecimal.cut(scale: Int): String =
    setScale(scale, RoundingMode.DOWN).stripTrailingZeros().let { if (it.signum() == 0) "0" else it.toPlainString() }
