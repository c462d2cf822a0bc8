/*
 * Finds, from a start index, the earliest occurrence of any delimiter and returns its index and
 * length, as a two-argument function over (text, start).
 */
package com.walletconnect

import kotlin.Pair
import kotlin.jvm.functions.Function2

internal class DelimiterRangeFinder(delimiters: List<String>, ignoreCase: Boolean) :
    ArityLambda<Pair<Int, Int>?>(2), Function2<CharSequence, Int, Pair<Int, Int>?> {
    val delimiters: List<String>
    val ignoreCase: Boolean
    fun findNextDelimiter(text: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val found: Pair<Int, String>? = text.findAnyOf(delimiters, startIndex, ignoreCase)
        // For example, text "a,,b" with delimiters [",,"] from 0 gives (1, 2). The result is null
        // when no delimiter occurs.
        return if (found != null) Pair(found.first, found.second.length) else null
    }

    init {
        this.delimiters = delimiters
        this.ignoreCase = ignoreCase
    }

    override fun invoke(charSequence: CharSequence, number: Int): Pair<Int, Int>? {
        return findNextDelimiter(charSequence, number)
    }
}
