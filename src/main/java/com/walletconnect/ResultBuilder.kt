/*
 * Collects mutable values and a ResultState, then build wraps both into an AdapterContext.
 */
package com.walletconnect

class ResultBuilder {
    val values = mutableMapOf<Any, Any>()
    var state = ResultState(null, null, false, 0)
    fun build() = AdapterContext(values, state)
}
