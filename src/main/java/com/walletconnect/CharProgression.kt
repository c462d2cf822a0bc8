/*
 * Iterates characters from a start to an inclusive end in steps of one, handing the actual walk to
 * CharProgressionIterator.
 */
package com.walletconnect

public abstract class CharProgression : Iterable<Char> {
    val step: Int
    public constructor(start: Char, endInclusive: Char) {
        this.first = start
        this.last = DurationUtils.lastElement(start.code, endInclusive.code, 1).toChar()
        this.step = 1
    }
    val first: Char
    val last: Char
    /**
     * Each call builds a fresh iterator from first, last and step, so the progression can be
     * iterated more than once.
     */
    public final override fun iterator(): Iterator<Char> {
        return CharProgressionIterator(first, last, step)
    }
    public companion object Companion
}
