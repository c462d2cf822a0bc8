package com.walletconnect

import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object FormatterFactories {
    /** Builds a new AddressStore on every call. */
    @JvmField
    val ADDRESS_FORMATTER: Provider<Any> = Provider { AddressStore() }
}
