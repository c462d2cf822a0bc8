/*
 * Checks that CharMatcher.hexString writes a character as backslash, u and four uppercase hex
 * digits.
 */
package com.walletconnect

import org.junit.Assert.assertEquals
import org.junit.Test

class CharMatcherTest {
    @Test
    fun hexStringIsTheUnicodeEscapeOfTheCharacter() {
        assertEquals("\\u0041", CharMatcher.hexString('A'))
        assertEquals("\\u20AC", CharMatcher.hexString('\u20ac'))
    }
}
