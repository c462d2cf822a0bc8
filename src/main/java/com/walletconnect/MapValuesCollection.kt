/*
 * A mutable view of a MapBuilder's values in which size, lookup, iteration and removal all go
 * straight to the map. Adding is refused because a value alone has no key. Each removal path
 * checks the map's mutability first.
 */
package com.walletconnect

internal class MapValuesCollection<V>(private val backingMap: MapBuilder<*, V>) : AbstractMutableCollection<V>() {
    override val size: Int get() = backingMap.size
    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backingMap.clear()
    }

    override fun contains(element: V): Boolean = backingMap.containsValue(element)

    override fun isEmpty(): Boolean {
        return backingMap.isEmpty()
    }

    override fun iterator(): MutableIterator<V> = backingMap.valuesIterator()

    /**
     * The check runs before the search, so a read-only map throws even when the value is absent;
     * only the first entry found by valuesIndexOf is removed.
     */
    override fun remove(element: V): Boolean {
        backingMap.checkIsMutable()
        val i = backingMap.valuesIndexOf(element)
        if (i < 0) return false
        backingMap.removeValueAt(i)
        return true
    }
    /**
     * After the mutability check, the inherited removal walks the map's values iterator.
     */
    override fun removeAll(elements: Collection<V>): Boolean {
        backingMap.checkIsMutable()
        return super.removeAll(elements)
    }
    override fun retainAll(elements: Collection<V>): Boolean {
        backingMap.checkIsMutable()
        return super.retainAll(elements)
    }
}
