/*
 * Hands each channel element to a ChannelCollector bound to the host and scope.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow

class ChannelConsumer(private val host: ChannelHost, private val channel: Channel<Any?>) {
    /**
     * A second call throws, since consumeAsFlow allows only one collection.
     */
    suspend fun consume(scope: CoroutineScope) {
        channel.consumeAsFlow().collect(ChannelCollector(host, scope))
    }
}
