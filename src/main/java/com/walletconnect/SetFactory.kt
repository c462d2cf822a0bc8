package com.walletconnect

/**
 * Returns a new read-only set of given elements.
 */
public fun <T> setOf(vararg elements: T): Set<T> = if (elements.size > 0) elements.toSet<T>() else emptySet()
