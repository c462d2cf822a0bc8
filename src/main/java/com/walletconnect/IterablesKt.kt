package com.walletconnect

/**
 * Returns the size if this is a collection, otherwise returns 10.
 */
public fun Iterable<*>.sizeOrDefault(): Int = if (this is Collection<*>) this.size else 10

/**
 * Builds a new list on each call; an empty outer iterable yields an empty list.
 */
public fun <T> Iterable<Iterable<T>>.flatten(): ArrayList<T> {
    val result = ArrayList<T>()
    for (element in this) {
        result.addAll(element)
    }
    return result
}
