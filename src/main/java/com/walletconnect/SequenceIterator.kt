/*
 * Iterates two kinds of sequence with one class. mode picks the behavior, and current and state
 * change meaning with it. A generator is started with getInitialValue, fed its last item through
 * getNextValue, and ends at null. A slice skips the source up to startIndex and stops at endIndex.
 */
package com.walletconnect

@Suppress("UNCHECKED_CAST")
class SequenceIterator<T> : Iterator<T> {
    // 0 iterates a GeneratingSequence, 1 a SlicedSequence
    @JvmField
    val mode: Int

    @JvmField
    val sequence: Sequence<T>

    // Generator: the last produced item; slice: the source iterator
    @JvmField
    var current: Any? = null

    // Generator: -2 not started, -1 item taken, 0 finished, 1 item ready; slice: position in the source
    @JvmField
    var state: Int = 0

    constructor(sequence: SlicedSequence<T>) {
        mode = 1
        this.sequence = sequence
        current = sequence.sequence.iterator()
    }

    constructor(sequence: GeneratingSequence<T>) {
        mode = 0
        this.sequence = sequence
        state = -2
    }

    fun advanceGenerator() {
        val generator = sequence as GeneratingSequence<T>
        // The first call asks for the initial value; later calls pass the last item, which is
        // non-null because a null ends the sequence.
        val next = if (state == -2) generator.getInitialValue() else generator.getNextValue(current!! as T)
        current = next
        state = if (next == null) 0 else 1
    }

    /**
     * Skips items until startIndex or until the source runs out, so an empty source or a short one
     * yields nothing.
     */
    fun skipToStart() {
        while (state < (sequence as SlicedSequence<T>).startIndex && (current as Iterator<*>).hasNext()) {
            (current as Iterator<*>).next()
            state++
        }
    }

    override fun hasNext(): Boolean = when (mode) {
        0 -> {
            if (state < 0) advanceGenerator()
            state == 1
        }
        else -> {
            skipToStart()
            // Example: with startIndex 2 and endIndex 4 over a, b, c, d, e, a and b are skipped, c
            // and d are returned, and hasNext is false once state reaches 4.
            state < (sequence as SlicedSequence<T>).endIndex && (current as Iterator<*>).hasNext()
        }
    }

    override fun next(): T = when (mode) {
        0 -> {
            if (state < 0) advanceGenerator()
            if (state == 0) throw NoSuchElementException()
            val result = current as T
            // The item is marked taken, so the next hasNext or next call asks the generator for a
            // new item.
            state = -1
            result
        }
        else -> {
            skipToStart()
            if (state >= (sequence as SlicedSequence<T>).endIndex) throw NoSuchElementException()
            state++
            (current as Iterator<T>).next()
        }
    }
}
