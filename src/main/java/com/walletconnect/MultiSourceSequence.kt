/*
 * Wraps one of several source kinds as a Sequence and picks the iterator by an integer tag; each
 * iterator() call casts source to the type that tag expects.
 */
package com.walletconnect

import android.view.ViewGroup
import java.io.BufferedReader
import kotlin.sequences.Sequence

class MultiSourceSequence: Sequence<Any?> {
    val source: Any?
    val type: Int

    constructor(source: Any?, type: Int) {
        this.source = source
        this.type = type
    }

    /**
     * A reader always gets tag 3 and is iterated through ReaderLinesIterator over this sequence.
     */
    constructor(source: BufferedReader): this(source, 3)

    override fun iterator(): Iterator<Any?> {
        return when (type) {
            0 -> MultiSourceIterator(source as ViewGroup, 2)
            1 -> arrayIterator(source as Array<*>)
            2 -> (source as Iterable<*>).iterator()
            3 -> ReaderLinesIterator(this)
            4 -> {
                val dn = SequenceBuilderIterator(0)

                dn.nextStep = (source as (Any?, Any?) -> Any?).createCoroutineWith(dn, dn)

                dn
            }
            else -> source as Iterator<Any?>
        }
    }
}
