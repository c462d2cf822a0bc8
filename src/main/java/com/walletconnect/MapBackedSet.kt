/*
 * Mutable set whose elements are the keys of a BuilderMap. Size, membership, clearing and
 * iteration all go straight to that map, which holds all the state, so two sets over one map see
 * each other's changes.
 */
package com.walletconnect

import java.io.Serializable

/**
 * This class represents a [MutableSet] that is backed by a [BuilderMap] for implementation.
 *
 * @param E Type of elements in the set
 */
class MapBackedSet<E>(val backing: BuilderMap<E, *>) : MutableSetBase<E>(), Serializable {
    companion object {

        /**
         * Shared instance over BuilderMap.Empty; the no-argument constructor gives each set its
         * own fresh map instead.
         */
        @JvmField
        val EMPTY = MapBackedSet(
            BuilderMap.Empty
        )

    }

    // ---------------------------- CONSTRUCTORS ----------------------------

    constructor() : this(
        BuilderMap()
    )

    override fun add(element: E): Boolean {
        return backing.addKey(element) >= 0
    }

    override fun addAll(elements: Collection<E>): Boolean {
        // Checked up front, before super.addAll looks at any element, so it runs even for an empty
        // collection; removeAll and retainAll below do the same.
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: E): Boolean {
        return backing.containsKey(element)
    }


    override val size: Int get() = backing.length

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun iterator(): MutableIterator<E> {
        return BuilderMapIterator(backing, 1)
    }

    override fun remove(element: E): Boolean {
        backing.checkIsMutable()
        val removalIndex = backing.findKey(element)

        // A negative index means the key is absent; the map is left unchanged and false is
        // returned.
        if (removalIndex < 0) {
            return false
        }

        backing.removeKeyAt(removalIndex)
        return true
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
