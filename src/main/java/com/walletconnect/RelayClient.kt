/*
 * Opens a web socket whose URL is the topic and whose headers come from the tags. It then returns
 * the socket together with an unbounded channel of incoming strings.
 */
package com.walletconnect

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel

class RelayClient(private val webSocketFactory: WebSocketFactory) {

    suspend fun subscribe(topic: String, tags: List<String>): Subscription {
        val incoming = CloseNotifyingChannel<String>(Channel(Channel.UNLIMITED))
        val listenerFinished = CompletableDeferred<Unit>()
        val request = HttpRequestBuilder().apply {
            url(topic)
            headers(Preconditions.toHeaders(tags))
        }.build()
        val webSocket = webSocketFactory.newWebSocket(request, SubscribeListener(listenerFinished, incoming))
        // Waits until listenerFinished completes; if it never does, subscribe never returns.
        listenerFinished.await()
        incoming.onCloseHandler = IndexedCallback(webSocket, 11)
        return Subscription(incoming, webSocket)
    }
}
