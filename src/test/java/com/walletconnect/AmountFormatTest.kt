/*
 * Checks the amount helpers: converting decimal amounts to and from integer base units for a given
 * number of decimals, and formatting token and USD amounts for display.
 */
package com.walletconnect

import java.math.BigDecimal
import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Test

class AmountFormatTest {
    @Test
    fun baseUnitsConvertBothWaysAndCutSmallerFractions() {
        assertEquals(BigInteger("1500000000000000000"), toBaseUnits(18, BigDecimal("1.5")))
        // With two decimals 1.239 becomes 123, not 124: digits beyond the decimals are cut, not
        // rounded.
        assertEquals(BigInteger("123"), toBaseUnits(2, BigDecimal("1.239")))
        assertEquals(0, BigDecimal("1.234567").compareTo(fromBaseUnits(6, BigInteger("1234567"))))
        // Text that is not a number gives null instead of throwing.
        assertEquals(null, toBaseUnits(9, "abc"))
    }

    @Test
    fun amountsKeepTheDecimalsTheirPriceMakesVisible() {
        assertEquals("1.234567", BigDecimal("1.23456789").formatAmount(BigDecimal("2000"), 2))
        assertEquals("0.000123", BigDecimal("0.000123456").formatAmount(null, 3))
        // too small to show at its price: its own first digits are shown
        assertEquals("0.00000012", BigDecimal("0.000000123").formatAmount(BigDecimal("2000"), 2))
        assertEquals("0", BigDecimal.ZERO.formatAmount(BigDecimal.ONE, 2))
        assertEquals("4.00", BigDecimal("4").formatUsd())
        // Half a cent shows as 0.01, not 0.00.
        assertEquals("0.01", BigDecimal("0.005").formatUsd())
    }
}
