/*
 * Singleton that forwards notification arguments unchanged to one shared LazyRequestSender,
 * created when the object is first used.
 */
package com.walletconnect

object PushSender {
    val sender = LazyRequestSender()

    fun sendNotification(
        value : Long,
        extraValue : Long?,
        url: String,
        text: String?,
        id: String,
        items: List<Any>?,
        enabled: Boolean
    ) {
        sender.send(value, extraValue, url, text, id, items, enabled)
    }
}
