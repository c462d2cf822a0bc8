/*
 * Holds a coroutine context as a left-leaning chain of nodes, each pairing one element with the
 * context to its left. Lookup and removal walk from the rightmost element leftward, while fold and
 * toString visit elements leftmost first. Equality compares size plus per-element membership, so
 * element order does not matter.
 */
package com.walletconnect

import kotlin.coroutines.EmptyCoroutineContext as EmptyContext
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

class CombinedContext(
    @JvmField val left: CoroutineContext,
    @JvmField val element: Element
) : CoroutineContext, Serializable {
    /**
     * Counts this element and a non-combined left end as 2, then adds one per nested node: ((a,
     * b), c) gives 3.
     */
    fun size(): Int {
        var n = 2
        var cur: CombinedContext = this
        while (true) {
            cur = (cur.left as? CombinedContext) ?: return n
            n++
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * The newest element is checked first, so a key present twice resolves to the rightmost copy.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var circular = this
        while (true) {
            circular.element[key]?.let { return it }
            val next = circular.left
            if (next is CombinedContext) {
                circular = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // A match here drops only this node and returns left untouched.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Identity means left had no such key, so this node is reused; an emptied left
            // collapses to the lone element.
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        return other.size() == size() &&
                other.containsAll(this)
    }

    private fun containsAll(other: CombinedContext): Boolean {
        var circular = other
        while (true) {
            if (!contains(circular.element)) return false
            val next = circular.left
            if (next is CombinedContext) {
                circular = next
            } else {
                return contains(next as Element)
            }
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
