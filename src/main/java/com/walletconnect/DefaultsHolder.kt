/*
 * Process-wide holder for an all-null Defaults value and a cache slot that starts as null.
 */
package com.walletconnect

internal object DefaultsHolder {
    val empty = Defaults(null, null, null)
    var cache: Defaults? = null
}
