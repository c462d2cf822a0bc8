package com.walletconnect

import javax.inject.Provider

/**
 * Collects the component's view-model providers, keyed by view-model class, in insertion order.
 */
class ViewModelMapBuilder(expectedSize: Int) {
    @JvmField
    val map = LinkedHashMap<Class<*>, Provider<*>>(maxOf(expectedSize, 16))

    fun put(key: Class<*>, provider: Provider<*>): ViewModelMapBuilder {
        map[key] = provider
        return this
    }
}
