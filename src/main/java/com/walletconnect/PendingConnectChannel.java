/*
 * Connection handling for a non-blocking channel. connect either completes at once or stores the
 * promise and remote address on the channel, optionally schedules a timeout task, and attaches a
 * listener to the promise; finishConnect later settles the stored promise, cancels the timeout and
 * clears the promise. A stored promise makes a second connect fail with
 * ConnectionPendingException, so only one connect can be pending. fulfillConnectPromise fires
 * channel-active when the channel newly became active and closes the channel if the promise could
 * not be completed.
 */
package com.walletconnect;

import java.net.SocketAddress;
import java.nio.channels.ConnectionPendingException;
import java.nio.channels.SelectionKey;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class PendingConnectChannel extends ChannelUnsafe implements NioUnsafe {

    public final NioChannel channel;

    public PendingConnectChannel(NioChannel channel) {
        super(channel);
        this.channel = channel;
    }

    @Override
    public final void connect(SocketAddress remote, SocketAddress local, ChannelPromise promise) {
        // If the promise can no longer be made uncancellable, nothing is attempted.
        if (!promise.setUncancellable()) {
            return;
        }

        BaseChannel unsafe = this.owner;
        if (!unsafe.isOpen()) {
            ChannelUnsafe.safeSetFailure(promise, ChannelUnsafe.newClosedChannelException(unsafe.closeInitialCause));
            return;
        }

        try {
            NioChannel c = this.channel;
            if (c.connectPromise != null) {
                throw new ConnectionPendingException();
            }
            // Activity is sampled before connecting so fulfillConnectPromise can tell whether this
            // call activated the channel.
            boolean wasActive = c.isActive();
            if (this.channel.doConnect(remote, local)) {
                fulfillConnectPromise(promise, wasActive);
            } else {
                NioChannel c3 = this.channel;
                c3.connectPromise = promise;
                c3.requestedRemoteAddress = remote;
                int connectTimeoutMillis = ((ChannelConfig) c3.config()).connectTimeoutMillis;
                // A timeout of 0 or less schedules no timeout task.
                if (connectTimeoutMillis > 0) {
                    NioChannel c5 = this.channel;
                    c5.connectTimeoutFuture = c5.eventLoop().schedule(new IndexedRunnable(22, this, remote), connectTimeoutMillis, TimeUnit.MILLISECONDS);
                }
                promise.addListener(new IndexedListener(this, 3));
            }
        } catch (Throwable t) {
            // Any failure, including a pending connect, fails the promise with the remote address
            // added to the error.
            promise.tryFailure(ChannelUnsafe.annotateConnectException(t, remote));
            closeIfClosed();
        }
    }

    @Override
    public final void flush0() {
        SelectionKey key = this.channel.selectionKey;
        // skip the flush while write interest (OP_WRITE) is still registered
        if (!key.isValid() || (key.interestOps() & 4) == 0) {
            // An invalid key also lets the flush through.
            super.flush0();
        }
    }

    public final void finishConnect() {
        NioChannel c = this.channel;
        try {
            boolean wasActive = c.isActive();
            c.doFinishConnect();
            // A null stored promise is ignored by fulfillConnectPromise.
            fulfillConnectPromise(c.connectPromise, wasActive);
        } catch (Throwable t) {
            Promise promise = c.connectPromise;
            Throwable cause = ChannelUnsafe.annotateConnectException(t, c.requestedRemoteAddress);
            // Without a stored promise the error is dropped and the channel is not closed here.
            if (promise != null) {
                promise.tryFailure(cause);
                closeIfClosed();
            }
        } finally {
            // Runs on success and failure alike, so a finished connect cancels its timeout task
            // and clears the slot for a new connect.
            Future future = c.connectTimeoutFuture;
            if (future != null) {
                future.cancel(false);
            }
            c.connectPromise = null;
        }
    }

    public final void flushForced() {
        // Skips the write-interest check that flush0 applies.
        super.flush0();
    }

    public final void fulfillConnectPromise(ChannelPromise promise, boolean wasActive) {
        if (promise == null) {
            return;
        }

        NioChannel c = this.channel;
        boolean isActive = c.isActive();

        // trySuccess is false when the promise was already completed elsewhere.
        boolean promiseSet = promise.trySuccess();

        // Channel-active fires when this connect made the channel active, even if the promise was
        // already done.
        if (!wasActive && isActive) {
            PipelineEvents.fireChannelActive(c.pipeline.head);
        }

        // When the promise could not be set to success, the channel is closed through the void
        // promise.
        if (!promiseSet) {
            close(owner.voidPromise);
        }
    }

    public final void clearConnectInterest() {
        SelectionKey key = this.channel.selectionKey;
        // An invalid key is left alone because interestOps would throw CancelledKeyException on
        // it.
        if (!key.isValid()) {
            return;
        }

        int interestOps = key.interestOps();
        int cI = this.channel.readInterestOp;

        // Clears only the read-interest bits: interest 5 with readInterestOp 1 becomes 4.
        if ((interestOps & cI) != 0) {
            key.interestOps(interestOps & ~cI);
        }
    }
}
