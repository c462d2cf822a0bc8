/*
 * Drives a non-blocking client connect for a selectable channel and controls flushing by
 * selection-key interest. connect either finishes at once through doConnect or stores the promise,
 * remote address and an optional timeout task on the channel. finishConnect completes that pending
 * connect later and then clears the stored state. Both paths end in fulfillConnectPromise, which
 * completes the promise and fires channelActive on the pipeline head. flush0, forceFlush and
 * removeReadOp read or change the channel's SelectionKey interest bits.
 */
package com.walletconnect;

import java.net.SocketAddress;
import java.nio.channels.ConnectionPendingException;
import java.nio.channels.SelectionKey;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class AbstractChannelConnector extends BaseChannelUnsafe implements SelectableUnsafe {
    public final SelectableChannelBase channel;

    public AbstractChannelConnector(SelectableChannelBase channel) {
        super(channel);
        this.channel = channel;
    }

    @Override
    public final void connect(final SocketAddress remoteAddress, final SocketAddress localAddress, final TaskCallback promise) {
        // A promise that cannot be made uncancellable is dropped here, before the channel is
        // touched at all.
        if (!promise.setUncancellable()) {
            return;
        }
        if (!this.owner.isOpen()) {
            BaseChannelUnsafe.safeSetFailure(promise, BaseChannelUnsafe.newClosedChannelException(this.owner.closeCause));
            return;
        }

        try {
            // Only one connect may be pending. The exception is caught below, so the second
            // caller's promise fails while the first attempt keeps its stored state.
            if (this.channel.connectPromise != null) {
                throw new ConnectionPendingException();
            }
            boolean wasActive = channel.isActive();
            // A true result means the connection completed at once. A false result means it is
            // still in progress and finishConnect has to complete it later.
            if (this.channel.doConnect(remoteAddress, localAddress)) {
                fulfillConnectPromise(promise, wasActive);
                return;
            }

            // finishConnect reads these fields, so they must be set before this method returns.
            channel.connectPromise = promise;
            channel.requestedRemoteAddress = remoteAddress;
            int connectTimeoutMillis = ((DefaultChannelConfiguration) channel.config()).connectTimeoutMillis;
            // A timeout of zero or less schedules nothing, and the attempt then waits with no time
            // limit.
            if (connectTimeoutMillis > 0) {
                channel.connectTimeoutFuture = channel.eventLoop().schedule(new TaskRunnable4(11, this, remoteAddress),
                        connectTimeoutMillis, TimeUnit.MILLISECONDS);
            }
            promise.addListener(new DispatchingListener(this, 3));
        } catch (Throwable t) {
            // The exception is annotated with the requested address, and closeIfClosed then
            // handles a channel that the failed attempt left closed.
            promise.tryFailure(BaseChannelUnsafe.annotateConnectException(t, remoteAddress));
            closeIfClosed();
        }
    }

    // Skips the flush while a write-interest is still registered on the key.
    @Override
    public final void flush0() {
        SelectionKey key = this.channel.selectionKey;
        // An invalid key also falls through to the normal flush, so a cancelled registration does
        // not hold back writes.
        if (!key.isValid() || (key.interestOps() & SelectionKey.OP_WRITE) == 0) {
            super.flush0();
        }
    }

    /*
     * Completes a pending connect and clears the connect state.
     */
    public final void finishConnect() {
        SelectableChannelBase channel = this.channel;
        boolean wasActive;
        try {
            wasActive = channel.isActive();
            channel.doFinishConnect();
            fulfillConnectPromise(channel.connectPromise, wasActive);
        } catch (Throwable t) {
            SettablePromise promise = channel.connectPromise;
            Throwable cause = BaseChannelUnsafe.annotateConnectException(t, channel.requestedRemoteAddress);
            if (promise != null) {
                promise.tryFailure(cause);
                closeIfClosed();
            }
        } finally {
            // This runs on success and on failure. Cancelling the timer and clearing
            // connectPromise is what lets a later connect get past the pending check.
            Future<?> f = channel.connectTimeoutFuture;
            if (f != null) {
                f.cancel(false);
            }
            channel.connectPromise = null;
        }
    }

    /**
     * Flushes whatever the key's write interest is, which flush0 does not do.
     */
    public final void forceFlush() {
        super.flush0();
    }

    public final void fulfillConnectPromise(TaskCallback promise, boolean wasActive) {
        if (promise == null) {
            return;
        }

        SelectableChannelBase channel = this.channel;
        boolean active = channel.isActive();
        boolean promiseSet = promise.trySuccess();

        // channelActive fires only on an inactive-to-active change. It fires even when the promise
        // was already completed.
        if (!wasActive && active) {
            HandlerContextBase.invokeChannelActive(channel.pipeline.head);
        }

        // trySuccess returns false when the promise was already completed elsewhere. The channel
        // is then closed.
        if (!promiseSet) {
            close(owner.voidPromise);
        }
    }

    public final void removeReadOp() {
        SelectionKey key = this.channel.selectionKey;
        if (!key.isValid()) {
            return;
        }

        int interestOps = key.interestOps();
        int readInterestOp = this.channel.readInterestOp;
        // The key is written only when the read bit is set. For example, interest 5 with a read
        // bit of 1 becomes 4.
        if ((interestOps & readInterestOp) != 0) {
            key.interestOps(interestOps & ~readInterestOp);
        }
    }
}
