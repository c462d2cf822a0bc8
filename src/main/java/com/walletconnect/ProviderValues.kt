package com.walletconnect

import javax.inject.Provider

/**
 * The provider's object as the type the receiving parameter wants; a provider of another type fails with
 * ClassCastException where the object is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Provider<*>.value(): T = get() as T
