/*
 * Wraps a channel and forwards its operations to the delegate, adding a handler that runs when
 * close succeeds. Sends, receives, select clauses and status flags pass through unchanged. Only
 * close and the Throwable form of cancel add logic of their own.
 */
package com.walletconnect

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.SelectClause2

@Suppress("DEPRECATION", "DEPRECATION_ERROR")
class CloseNotifyingChannel(
    private val delegate: Channel<Any?>
) : Channel<Any?> {
    // Called once with the close cause when the delegate actually closes.
    var onCloseHandler: ((cause: Throwable?) -> Unit)? = null

    /**
     * The handler runs only when the delegate's close returns true, meaning this call did the
     * closing, and it is cleared either way. For example, calling close(null) twice invokes it
     * once.
     */
    override fun close(cause: Throwable?): Boolean = delegate
        .close(cause)
        .also {
            if (it) onCloseHandler?.invoke(cause)
            onCloseHandler = null
        }

    /**
     * Handlers registered here go to the delegate and are separate from onCloseHandler.
     */
    override fun invokeOnClose(handler: ((cause: Throwable?) -> Unit)) = delegate.invokeOnClose(handler)

    override val isClosedForReceive: Boolean
        get() = delegate.isClosedForReceive
    override val isClosedForSend: Boolean
        get() = delegate.isClosedForSend
    override val isEmpty: Boolean
        get() = delegate.isEmpty
    override val onReceive: SelectClause1<Any?>
        get() = delegate.onReceive
    override val onReceiveCatching: SelectClause1<ChannelResult<Any?>>
        get() = delegate.onReceiveCatching
    override val onReceiveOrNull: SelectClause1<Any?>
        get() = delegate.onReceiveOrNull
    override val onSend: SelectClause2<Any?, SendChannel<Any?>>
        get() = delegate.onSend

    /**
     * Cancelling goes straight to the delegate, so onCloseHandler is not invoked on this path.
     */
    override fun cancel(cause: CancellationException?) = delegate.cancel(cause)

    /**
     * A cause that is not a CancellationException reaches the delegate as null, and this always
     * returns true whatever the delegate does.
     */
    override fun cancel(cause: Throwable?): Boolean = delegate.cancel(cause as? CancellationException).let { true }

    override fun iterator(): ChannelIterator<Any?> = delegate.iterator()

    override fun offer(element: Any?): Boolean = delegate.offer(element)

    override fun poll(): Any? = delegate.poll()

    override suspend fun receive(): Any? = delegate.receive()

    override suspend fun receiveCatching(): ChannelResult<Any?> = delegate.receiveCatching()

    override suspend fun receiveOrNull(): Any? = delegate.receiveOrNull()

    override suspend fun send(element: Any?) = delegate.send(element)

    override fun tryReceive(): ChannelResult<Any?> = delegate.tryReceive()

    override fun trySend(element: Any?): ChannelResult<Unit> = delegate.trySend(element)

    override fun cancel() = delegate.cancel()
}
