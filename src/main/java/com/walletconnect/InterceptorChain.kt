/*
 * Holds a list of interceptors as a public untyped field.
 */
package com.walletconnect

class InterceptorChain(@JvmField val interceptors: List<*>, index: Int)
