/*
 * Each override answers straight from the wrapped array, with a() reporting its length. The array
 * is kept by reference, so later changes to it show through.
 */
package com.walletconnect

import java.util.RandomAccess

/** Read-only list view backed by an [IntArray]. */
class IntArrayList(
    private val values: IntArray
) : p4<Int>(), RandomAccess {

    override fun a(): Int =
        values.size

    override fun contains(element: Int): Boolean =
        values.any { element == it }

    override fun get(index: Int): Int =
        values[index]

    /**
     * Returns -1 when the element is absent.
     */
    override fun indexOf(element: Int): Int =
        values.indexOfFirst { element == it }

    override fun isEmpty(): Boolean =
        values.isEmpty()

    override fun lastIndexOf(element: Int): Int =
        values.indexOfLast { element == it }
}
