/*
 * Builds a SendDelegate from this scope and channel, then runs the suspending block with it as
 * receiver.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

suspend fun CoroutineScope.forwardChannel(
    channel: Channel<Any?>,
    block: suspend SendDelegate.() -> Unit
) {
    val sendDelegate = SendDelegate(this, channel)
    block.invoke(sendDelegate)
}
