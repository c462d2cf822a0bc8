package com.walletconnect

/**
 * A [Sequence] of index ranges in [input], each one found by [getNextMatch].
 *
 * @property [input] Text the ranges are taken from.
 * @property [getNextMatch] Function that finds the next match in [input] beginning at the given index.
 */
internal class DelimitedRangeSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: CharSequence.(currentIndex: Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    /**
     * Each call returns a fresh iterator, so the sequence can be iterated more than once.
     */
    override fun iterator(): Iterator<IntRange> = DelimitedRangeIterator(this)
}
