/*
 * Lazily skips or caps a sequence by count, and folds further drop and take calls into a single
 * wrapper where the count allows, instead of stacking wrappers.
 */
package com.walletconnect

// Mode 0 skips the first [count] elements of [sequence], mode 1 keeps only the first [count].
class CountLimitedSequence<T>(
    val sequence: Sequence<T>,
    val count: Int,
    private val mode: Int
) : Sequence<T>, IndexedSequence<T> {
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): Sequence<T> {
        return when (mode) {
            0 -> {
                // Consecutive skips add up: count 3 followed by drop(2) gives one wrapper that
                // skips 5; a negative sum means Int overflow, so the wrapper is nested instead.
                val newCount = count + n
                if (newCount < 0) CountLimitedSequence(this, n, 0)
                else CountLimitedSequence(sequence, newCount, 0)
            }
            else -> {
                // Dropping from a capped sequence keeps the elements from n up to count, so cap 10
                // with drop(4) leaves a window of 6; any mode other than 0 lands here.
                if (n >= count) emptySequence()
                else LimitedSequence(sequence, n, count)
            }
        }
    }

    override fun iterator(): Iterator<T> = when (mode) {
        0 -> DropTakeIterator(this)
        else -> DropTakeIterator(this, 0)
    }

    // Limits the sequence to 16 elements.
    override fun take(): Sequence<T> {
        return when (mode) {
            0 -> {
                val newCount = count + 16
                if (newCount < 0) CountLimitedSequence(this, 16, 1)
                else LimitedSequence(sequence, count, newCount)
            }
            else -> {
                // A cap of count at most 16 is already tighter, so this is returned unchanged.
                if (16 >= count) this
                else CountLimitedSequence(sequence, 16, 1)
            }
        }
    }
}
