/*
 * Consumer whose kind selects its role: kind 0 receives the Subscription and sends an HTTP request
 * for the configured URL together with the client's listener, while any other kind handles
 * ConnectionEvents. An opened event stores the WebSocket as the listener's delegate, a closing
 * event shuts the client down, and a closed or error event clears the delegate and completes the
 * listener's subscriber under the client's lock.
 */
package com.walletconnect

class WebSocketEventConsumer(
    val owner: WebSocketClient,
    val kind: Int
) : Consumer {

    override fun accept(t: Any) {
        when (kind) {
            // Opens the socket once subscribed.
            0 -> {
                val subscription = t as Subscription
                val listener = owner.webSocketListener
                val connection = owner.connection
                val sender = connection.sender
                val request = HttpRequestBuilder()
                .url(connection.config.url).build()
                sender.send(request, listener)
            }
        // Reacts to connection events.
        else -> {
                val event = t as ConnectionEvent
                when (event) {
                    is ConnectionOpenedEvent -> {
                        val socketHolder = owner.listener
                        val webSocket = event.webSocket
                        socketHolder.delegate = webSocket
                    }
                    is ConnectionClosingEvent -> {
                        owner.shutdown(ShutdownReason.CLOSING)
                    }
                    is ConnectionClosedEvent,
                        is ConnectionErrorEvent -> {

                        val client = owner
                        // Locking on the client makes clearing the delegate and completing the
                        // subscriber one step for other code synchronizing on the same client.
                        synchronized(client) {
                            owner.listener.delegate = null
                            owner.webSocketListener.subscriber.onComplete()
                        }
                    }
                }
            }
        }
    }
}
