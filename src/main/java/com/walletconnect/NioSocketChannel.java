/*
 * Non-blocking TCP channel built on a java.nio SocketChannel and plugged into the
 * AbstractNioChannel event-loop code. It connects, handling an optional local address first, and
 * it reports addresses and activity, shuts down either direction, closes, and flushes an outbound
 * buffer. Socket calls run inside AccessController.doPrivileged through PrivilegedSocketAction,
 * and the IOException cause is unwrapped from PrivilegedActionException. doWrite gathers up to
 * 1024 ByteBuffers from flushed entries into a per-thread cached array, writes them, and tunes the
 * config's byte limit through adjustBufferSize. The shared selection key gets OP_CONNECT while a
 * connect is pending and loses OP_WRITE once a flush completes.
 */
package com.walletconnect;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.SelectorProvider;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.Enumeration;

public final class NioSocketChannel extends AbstractNioChannel {
    public static final int DEFAULT_VALUE = 0;
    public final NioSocketChannelConfig config;

    static {
        GridSampler.register(NioSocketChannel.class.getName());
        // Loads the platform default SelectorProvider once, when the class initializes.
        SelectorProvider.provider();
    }

    public NioSocketChannel(SocketChannel socketChannel) {
        super(socketChannel);
        // The config wraps the underlying java.net.Socket and also holds the byte limit and spin
        // count that doWrite reads.
        this.config = new NioSocketChannelConfig(this, this, socketChannel.socket());
    }

    @Override
    public final SocketAddress localAddress0() {
        // Read from the wrapped Socket, so a socket that is not bound yields null.
        return ((SocketChannel) selectableChannel).socket().getLocalSocketAddress();
    }

    @Override
    public final ChannelConfig config() {
        return this.config;
    }

    @Override
    public final ChannelUnsafe newUnsafe() {
        return new NioSocketUnsafe(this);
    }

    @Override
    public final SocketAddress remoteAddress0() {
        // A socket that is not connected yields null.
        return ((SocketChannel) selectableChannel).socket().getRemoteSocketAddress();
    }

    @Override
    public final boolean doConnect(SocketAddress remoteAddress, SocketAddress localAddress) throws IOException {
        // A null local address skips the pre-connect step and goes straight to the connect.
        if (localAddress != null) {
            InternalAccessor unsafeAccess = UnsafeAccessHolder.accessor;
            // When sdkVersion is 7 or more, the SocketChannel itself is passed. Lower versions
            // pass its java.net.Socket with a different action code.
            if (UnsafeMemory.sdkVersion >= 7) {
                SocketChannel channel = (SocketChannel) selectableChannel;
                Enumeration enumeration = SocketPermissions.enumeration;
                try {
                    AccessController.doPrivileged(new PrivilegedSocketAction(channel, localAddress, 1));
                } catch (PrivilegedActionException e) {
                    // Callers see the original IOException raised inside the privileged action,
                    // not the wrapper.
                    throw (IOException) e.getCause();
                }
            } else {
                Socket socket = ((SocketChannel) selectableChannel).socket();
                Enumeration enumeration = SocketPermissions.enumeration;
                try {
                    AccessController.doPrivileged(new PrivilegedSocketAction(socket, localAddress, 2));
                } catch (PrivilegedActionException e) {
                    throw (IOException) e.getCause();
                }
            }
        }
        try {
            SocketChannel channel = (SocketChannel) selectableChannel;
            Enumeration enumeration = SocketPermissions.enumeration;
            boolean connected;
            try {
                // The Boolean from the privileged action decides the path: true returns at once,
                // and false leaves the connect pending.
                connected = (Boolean) AccessController.doPrivileged(new PrivilegedSocketAction(channel, remoteAddress, 0));
            } catch (PrivilegedActionException e) {
                throw (IOException) e.getCause();
            }
            if (!connected) {
                // A pending connect sets the key's interest to OP_CONNECT (8) alone, so the
                // selector reports when the connect can be finished.
                this.selectionKey.interestOps(8);
            }
            return connected;
        } catch (Throwable th) {
            // Any failure, checked or not, closes the channel before rethrowing. That close also
            // fails a pending connect promise and cancels its timeout.
            doClose();
            throw th;
        }
    }

    @Override
    public final void doFinishConnect() throws IOException {
        if (!((SocketChannel) selectableChannel).finishConnect()) {
            throw new Error();
        }
    }

    @Override
    public final SelectableChannel javaChannel() {
        return (SocketChannel) selectableChannel;
    }

    // Doubles the gathering-write limit after a full write, halves it after a short one.
    public final void adjustBufferSize(int expectedReadBytes, int actualReadBytes, int bufferSize) {
        // Example: with a limit of 8192, writing all of a 6000-byte attempt raises the limit to
        // 12000. Attempting 10000 bytes and writing only 4000, which is under half, lowers it to
        // 5000. Attempts of 4096 bytes or less never shrink the limit.
        if (expectedReadBytes == actualReadBytes) {
            if ((expectedReadBytes << 1) > bufferSize) {
                this.config.bufferSize = expectedReadBytes << 1;
            }
        } else if (expectedReadBytes > 4096 && actualReadBytes < (expectedReadBytes >>> 1)) {
            this.config.bufferSize = expectedReadBytes >>> 1;
        }
    }

    /**
     * Reports the outcome through the callback instead of throwing: success once input is shut
     * down, or failure with the caught throwable.
     */
    public final void shutdownInput(TaskCallback callback) {
        try {
            InternalAccessor unsafeAccess = UnsafeAccessHolder.accessor;
            // Uses the same sdkVersion switch as doConnect, choosing between the channel-level
            // call and the Socket-level call.
            if (UnsafeMemory.sdkVersion >= 7) {
                ((SocketChannel) selectableChannel).shutdownInput();
            } else {
                ((SocketChannel) selectableChannel).socket().shutdownInput();
            }
            callback.trySuccess();
        } catch (Throwable th) {
            callback.failWith(th);
        }
    }

    @Override
    public final void doClose() throws IOException {
        // Fails any pending connect promise with ClosedChannelException and nulls it, so repeated
        // closes skip this step.
        if (this.connectPromise != null) {
            this.connectPromise.tryFailure(new ClosedChannelException());
            this.connectPromise = null;
        }
        if (this.connectTimeoutFuture != null) {
            // Cancels the connect timeout without interrupting it, and then closes the underlying
            // channel.
            this.connectTimeoutFuture.cancel(false);
            this.connectTimeoutFuture = null;
        }
        ((SocketChannel) selectableChannel).close();
    }

    @Override
    public final SocketAddress localAddress() {
        // Narrows the address to InetSocketAddress; an address of any other type would throw
        // ClassCastException.
        return (InetSocketAddress) super.localAddress();
    }

    @Override
    public final boolean isActive() {
        SocketChannel ch = (SocketChannel) selectableChannel;
        // Active means open and connected, so a channel that is still connecting is not active.
        return ch.isOpen() && ch.isConnected();
    }

    @Override
    public final SocketAddress remoteAddress() {
        return (InetSocketAddress) super.remoteAddress();
    }

    @Override
    public final void doShutdownOutput() throws IOException {
        InternalAccessor unsafeAccess = UnsafeAccessHolder.accessor;
        if (UnsafeMemory.sdkVersion >= 7) {
            ((SocketChannel) selectableChannel).shutdownOutput();
        } else {
            ((SocketChannel) selectableChannel).socket().shutdownOutput();
        }
    }

    @Override
    public final void doWrite(ChannelOutboundBuffer in) throws IOException {
        SocketChannel ch = (SocketChannel) selectableChannel;
        // writeSpinCount caps how many write rounds one call makes before handing back through
        // incompleteWrite.
        int writeSpinCount = this.config.writeSpinCount;
        // Loops while bytes remain pending. An empty buffer goes straight to clearing OP_WRITE.
        while (in.totalPending != 0) {
            int bufferSize = this.config.bufferSize;
            long maxBytesPerGatheringWrite = bufferSize;
            ArrayCache arrayCache = ArrayCache.current();
            ByteBufArrayPool byteBufArrayPool = ChannelOutboundBuffer.bufferArrayPool;
            // The ByteBuffer[] scratch array is cached per thread in ArrayCache. On first use, the
            // pool's initialValue builds it, and it is stored under the pool key and passed to
            // MapFactory.track.
            Object cached = arrayCache.get(byteBufArrayPool.key);
            if (cached == ArrayCache.UNSET) {
                try {
                    cached = byteBufArrayPool.initialValue();
                } catch (Exception e) {
                    UnsafeAccessHolder.throwException(e);
                    cached = null;
                }
                arrayCache.put(byteBufArrayPool.key, cached);
                MapFactory.track(arrayCache, byteBufArrayPool);
            }
            ByteBuffer[] nioBuffers = (ByteBuffer[]) cached;
            PooledBuffer2 unflushedEntry = in.flushedEntry;
            int nioBufferCount = 0;
            long nioBufferSize = 0L;
            // Walks the flushed entries up to the first unflushed one, and stops at the first
            // entry whose message is not a ByteBufBase.
            for (; unflushedEntry != null && unflushedEntry != in.unflushedEntry; unflushedEntry = unflushedEntry.next) {
                Object obj = unflushedEntry.tag;
                if (!(obj instanceof ByteBufBase)) {
                    break;
                }
                // Entries marked inUse add no buffers.
                if (!unflushedEntry.inUse) {
                    ByteBufBase buf = (ByteBufBase) obj;
                    int readerIndex = buf.writerIndex();
                    int readableBytes = buf.readInt() - readerIndex;
                    if (readableBytes > 0) {
                        // Stops once the next buffer would push the total past the limit, but the
                        // first buffer is always taken so an oversized one can still go out.
                        // Example: with a limit of 8192 and 6000 bytes gathered, a next buffer of
                        // 3000 gives 8192-3000=5192, which is below 6000, so the walk stops.
                        if (maxBytesPerGatheringWrite - readableBytes < nioBufferSize && nioBufferCount != 0) {
                            break;
                        }
                        nioBufferSize += readableBytes;
                        int count = unflushedEntry.index;
                        // -1 means the entry's count is not computed yet. It is taken from the
                        // buffer once and memoized in index.
                        if (count == -1) {
                            count = buf.readerIndex();
                            unflushedEntry.index = count;
                        }
                        // Needed space is capped at 1024, the most buffers a single gathering
                        // write takes.
                        int neededSpace = Math.min(1024, nioBufferCount + count);
                        if (neededSpace > nioBuffers.length) {
                            int newCapacity = nioBuffers.length;
                            // Doubles the capacity until it fits, so length 16 with 40 needed
                            // grows to 32 and then 64. Overflow into a negative capacity throws
                            // IllegalStateException.
                            do {
                                newCapacity <<= 1;
                                if (newCapacity < 0) {
                                    throw new IllegalStateException();
                                }
                            } while (neededSpace > newCapacity);
                            ByteBuffer[] newNioBuffers = new ByteBuffer[newCapacity];
                            System.arraycopy(nioBuffers, 0, newNioBuffers, 0, nioBufferCount);
                            if (newNioBuffers != ArrayCache.UNSET) {
                                // The grown array replaces the cached one, so later flushes on
                                // this thread start at the larger size.
                                if (arrayCache.put(byteBufArrayPool.key, newNioBuffers)) {
                                    MapFactory.track(arrayCache, byteBufArrayPool);
                                }
                            } else {
                                byteBufArrayPool.release(arrayCache);
                            }
                            nioBuffers = newNioBuffers;
                        }
                        // A count other than 1 means the buffer exposes several NIO buffers. These
                        // are memoized on the entry and copied in, skipping empty buffers and
                        // stopping at the first null or at 1024.
                        if (count != 1) {
                            ByteBuffer[] buffers = unflushedEntry.buffers;
                            if (buffers == null) {
                                buffers = buf.nioBuffersView();
                                unflushedEntry.buffers = buffers;
                            }
                            for (int i = 0; i < buffers.length && nioBufferCount < 1024; i++) {
                                ByteBuffer nioBuffer = buffers[i];
                                if (nioBuffer == null) {
                                    break;
                                }
                                if (nioBuffer.hasRemaining()) {
                                    nioBuffers[nioBufferCount] = nioBuffer;
                                    nioBufferCount++;
                                }
                            }
                        } else {
                            // A single-buffer entry gets one NIO buffer over its readable region,
                            // memoized on the entry for later rounds.
                            ByteBuffer nioBuffer = unflushedEntry.buffer;
                            if (nioBuffer == null) {
                                nioBuffer = buf.nioBufferSlice(readerIndex, readableBytes);
                                unflushedEntry.buffer = nioBuffer;
                            }
                            int nextCount = nioBufferCount + 1;
                            nioBuffers[nioBufferCount] = nioBuffer;
                            nioBufferCount = nextCount;
                        }
                        if (nioBufferCount == 1024) {
                            break;
                        }
                    }
                }
            }
            in.nioBufferCount = nioBufferCount;
            if (nioBufferCount != 0) {
                // Several buffers go through one gathering write. Exactly one buffer uses the
                // plain write, and its remaining count is the attempted size.
                if (nioBufferCount != 1) {
                    long localWrittenBytes = ch.write(nioBuffers, 0, nioBufferCount);
                    // A write of zero bytes ends this call through incompleteWrite(true) instead
                    // of spinning.
                    if (localWrittenBytes <= 0) {
                        incompleteWrite(true);
                        return;
                    }
                    adjustBufferSize((int) nioBufferSize, (int) localWrittenBytes, bufferSize);
                    // progress advances the outbound buffer by the bytes written, and each
                    // successful write spends one spin.
                    in.progress(localWrittenBytes);
                    writeSpinCount--;
                } else {
                    ByteBuffer buffer = nioBuffers[0];
                    int attemptedBytes = buffer.remaining();
                    int localWrittenBytes2 = ch.write(buffer);
                    if (localWrittenBytes2 <= 0) {
                        incompleteWrite(true);
                        return;
                    }
                    adjustBufferSize(attemptedBytes, localWrittenBytes2, bufferSize);
                    in.progress(localWrittenBytes2);
                    writeSpinCount--;
                }
            } else {
                // No NIO buffers were gathered, so the head entry is handled on its own.
                // numMessages decides how many spins this round costs.
                int numMessages;
                PooledBuffer2 unflushedEntry2 = in.flushedEntry;
                Object obj2 = unflushedEntry2 == null ? null : unflushedEntry2.tag;
                if (obj2 != null) {
                    Object obj3 = unflushedEntry2 == null ? null : unflushedEntry2.tag;
                    if (!(obj3 instanceof ByteBufBase)) {
                        throw new Error();
                    }
                    ByteBufBase buf2 = (ByteBufBase) obj3;
                    if (buf2.isDirectBuffer()) {
                        int readableBytes2 = buf2.readableBytes();
                        if (buf2.writeToSocket((SocketChannel) selectableChannel, readableBytes2) > 0) {
                            TaskCallback promise = in.flushedEntry.state;
                            if (!buf2.isDirectBuffer()) {
                                in.removeEntry();
                            }
                            numMessages = 1;
                        } else {
                            // Integer.MAX_VALUE drives the spin count to zero or below, ending the
                            // loop through incompleteWrite.
                            numMessages = Integer.MAX_VALUE;
                        }
                    } else {
                        // A head entry that is not a direct buffer is removed at no spin cost.
                        in.removeEntry();
                        numMessages = 0;
                    }
                } else {
                    numMessages = 0;
                }
                writeSpinCount -= numMessages;
            }
            if (writeSpinCount <= 0) {
                // Out of spins: incompleteWrite gets true only when the count went below zero.
                incompleteWrite(writeSpinCount < 0);
                return;
            }
        }
        SelectionKey selectionKey = this.selectionKey;
        // Everything pending was written, so OP_WRITE (4) is cleared from a still-valid key, which
        // stops further write-readiness events.
        if (selectionKey.isValid()) {
            int interestOps = selectionKey.interestOps();
            if ((interestOps & 4) != 0) {
                selectionKey.interestOps(interestOps & -5);
            }
        }
    }
}
