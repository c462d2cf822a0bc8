/*
 * Iterates over another iterator in one of three modes: mode 0 pairs each element with a running
 * index, mode 1 skips count elements, and mode 2 yields at most count elements. The marker
 * argument is never read; its only role is to select the take constructor.
 */
package com.walletconnect

class DropTakeIterator private constructor(
    private val mode: Int,
    private val iterator: Iterator<Any?>,
    private var count: Int
) : Iterator<Any?> {

    constructor(iterator: Iterator<Any?>) : this(0, iterator, 0)

    constructor(aSequence: CountLimitedSequence<*>, marker: Int) : this(
        2,
        aSequence.sequence.iterator(),
        aSequence.count
    )

    constructor(aSequence: CountLimitedSequence<*>) : this(1, aSequence.sequence.iterator(), aSequence.count)

    override fun hasNext(): Boolean {
        return when (mode) {
            0 -> iterator.hasNext()
            1 -> {
                // The skipping happens lazily on the first hasNext or next call. For count 2 over
                // a, b, c, that call discards a and b, count becomes 0, and later calls pass
                // straight through.
                while (count > 0 && iterator.hasNext()) {
                    iterator.next()
                    count--
                }
                iterator.hasNext()
            }
            else -> {
                count > 0 && iterator.hasNext()
            }
        }
    }

    override fun next(): Any? {
        when (mode) {
            0 -> {
                val index = count
                count += 1
                // count starts at 0 and goes up by one per element, so the index goes negative
                // only after Int.MAX_VALUE elements, when the increment wraps.
                if (index < 0) {
                    throwIndexOverflow()
                }
                val value = iterator.next()
                return IndexedValue(index, value)
            }
            1 -> {
                while (count > 0 && iterator.hasNext()) {
                    iterator.next()
                    count--
                }
                return iterator.next()
            }
            else -> {
                // With count 3, three elements come out, and the fourth call throws even if the
                // source has more; a shorter source throws from its own next.
                if (count == 0) {
                    throw NoSuchElementException()
                }
                count--
                return iterator.next()
            }
        }
    }
}
