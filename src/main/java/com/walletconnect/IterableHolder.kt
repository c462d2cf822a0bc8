/*
 * Adapts an array, an iterator factory or a sequence to Iterable, and picks how to build each
 * iterator from kind. The one-argument constructor sets kind 1, and factory iterators are wrapped
 * in a DropTakeIterator.
 */
package com.walletconnect

import kotlin.sequences.Sequence

// kind: 0 = array, 1 = iterator factory, otherwise a sequence
class IterableHolder(@JvmField val source: Any?, @JvmField val kind: Int) : Iterable<Any?>, IterableMarker {

    constructor(iteratorFactory: Function0<*>) : this(iteratorFactory, 1)

    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> ArrayIterators.iterator(source as Array<Any?>)
        1 -> DropTakeIterator((source as Function0<*>).invoke() as Iterator<*>)
        else -> (source as Sequence<Any?>).iterator()
    }
}
