/*
 * Delegates lazyHolder to lazy with RequestHolderFactory.instance as its initializer, and declares
 * a send method taking request details.
 */
package com.walletconnect

class LazyRequestSender {
    private val lazyHolder by lazy(RequestHolderFactory.instance)

    fun send(
        value: Long,
        optionalValue: Long?,
        url: String,
        cid: String?,
        id: String,
        items: List<*>?,
        enabled: Boolean
    ) {
    }
}
