package com.walletconnect

/** The collection helpers that first-commit Java and Kotlin call statically: Kotlin's own collection functions. */
object CollectionUtils {
    @JvmStatic fun <T> first(items: List<T>): T = items.first()
    @JvmStatic fun <T> firstOrNull(items: List<T>): T? = items.firstOrNull()
    @JvmStatic fun <T> contains(items: Iterable<T>, item: T): Boolean = items.contains(item)
    @JvmStatic fun <T> asCollection(items: Iterable<T>): Collection<T> = items as? Collection<T> ?: items.toList()
    @JvmStatic fun <T> sorted(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
}
