package com.walletconnect

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds one owner and one payload. Each invoke sends that payload once, wrapped in a new
 * ChannelMessage.
 */
class ChannelSendCollector(
    val owner: ChannelHost,
    val item: MessagePayload
) {

    // Sends the wrapped item to the owner's channel; the collector itself is not used.
    suspend operator fun invoke(collector: FlowCollector<*>) {
        owner.channel.send(ChannelMessage(item))
    }
}
