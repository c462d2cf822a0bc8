/*
 * Non-blocking TCP transport over a java.nio SocketChannel, plugged into NioTransportBase for
 * address lookup, connecting, shutdown, closing and writing. Connecting can bind a local address
 * first. When the connect result is false, it registers for OP_CONNECT so that doFinishConnect can
 * complete it later. doWrite drains the flushed part of the OutboundBuffer with gathering writes,
 * and adjustBufferSize tunes the per-write byte cap in the shared config from how much each write
 * accepted. The write loop is bounded by the config's spin count and hands leftover work to
 * incompleteWrite.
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
import java.util.concurrent.Future;

public final class SocketChannelTransport extends NioTransportBase {
    public static final int INITIAL_VALUE = 0;
    /**
     * Holds the channel's socket and the tunables that doWrite reads on each pass,
     * maxBytesPerWrite and writeSpinCount; adjustBufferSize writes maxBytesPerWrite back here.
     */
    public final SocketTransportConfig config;

    static {
        SharedHelpers.createLogger(SocketChannelTransport.class.getName());
        // Class initialization also triggers loading of the system-wide default SelectorProvider.
        SelectorProvider.provider();
    }

    public SocketChannelTransport(SocketChannel socketChannel) {
        super(socketChannel);
        this.config = new SocketTransportConfig(this, this, socketChannel.socket());
    }

    @Override
    public final SocketAddress localAddressInternal() {
        return ((SocketChannel) this.nioChannel).socket().getLocalSocketAddress();
    }

    @Override
    public final TransportConfig getConfig() {
        return this.config;
    }

    @Override
    public final TransportOperations newOperations() {
        return new SocketTransportOperations(this);
    }

    @Override
    public final SocketAddress remoteAddressInternal() {
        return ((SocketChannel) this.nioChannel).socket().getRemoteSocketAddress();
    }

    @Override
    public final boolean doConnect(SocketAddress remoteAddress, SocketAddress localAddress) throws IOException {
        // Binding happens before connecting and outside the try below, so a failed bind throws
        // without closing the channel. Java 7 and later hand the privileged action the channel
        // itself; older runtimes hand it the channel's Socket.
        if (localAddress != null) {
            InternalLog log = Platform.log;
            int javaVersion = PlatformVersion.javaVersion;
            SelectableChannel selectableChannel = this.nioChannel;
            if (javaVersion >= 7) {
                SocketChannel socketChannel = (SocketChannel) selectableChannel;
                Enumeration enumeration = SocketUtils.emptyEnumeration;
                try {
                    AccessController.doPrivileged(new SocketPrivilegedAction(socketChannel, localAddress, 1));
                } catch (PrivilegedActionException e) {
                    // The privileged failure's cause is unwrapped and rethrown as the IOException
                    // it holds; the same unwrapping is used for the connect below.
                    throw ((IOException) e.getCause());
                }
            } else {
                Socket socket = ((SocketChannel) selectableChannel).socket();
                Enumeration enumeration = SocketUtils.emptyEnumeration;
                try {
                    AccessController.doPrivileged(new SocketPrivilegedAction(socket, localAddress, 2));
                } catch (PrivilegedActionException e) {
                    throw ((IOException) e.getCause());
                }
            }
        }
        try {
            SocketChannel socketChannel = (SocketChannel) this.nioChannel;
            Enumeration enumeration = SocketUtils.emptyEnumeration;
            try {
                boolean booleanValue = ((Boolean) AccessController.doPrivileged(new SocketPrivilegedAction(socketChannel, remoteAddress, 0))).booleanValue();
                // A false result leaves the connect pending, so interest is set to 8,
                // SelectionKey.OP_CONNECT. This replaces any other interest bits, so the selector
                // reports only when the connect can be finished.
                if (!booleanValue) {
                    this.selectionKey.interestOps(8);
                }
                return booleanValue;
            } catch (PrivilegedActionException e) {
                throw ((IOException) e.getCause());
            }
        } catch (Throwable th) {
            // Any failure while connecting, checked or not, closes the channel and fails a pending
            // connect promise before the error propagates.
            doClose();
            throw th;
        }
    }

    @Override
    public final void doFinishConnect() throws IOException {
        if (!((SocketChannel) this.nioChannel).finishConnect()) {
            throw new Error();
        }
    }

    @Override
    public final SelectableChannel javaChannel() {
        return (SocketChannel) this.nioChannel;
    }

    // Doubles the write limit after a full write, halves it after a short one.
    public final void adjustBufferSize(int attempted, int written, int oldMaxBytes) {
        // Full write: doubled = attempted << 1, and the cap is raised only if that exceeds the old
        // cap. Example: 8192 of 8192 written with cap 8192 sets 16384. Writing 1000 of 1000 with
        // cap 8192 leaves the cap unchanged, since 2000 is smaller.
        if (attempted == written) {
            int doubled = attempted << 1;
            if (doubled > oldMaxBytes) {
                this.config.maxBytesPerWrite = doubled;
                return;
            }
            return;
        }
        // Short write: only batches over 4096 bytes can shrink the cap, and only when less than
        // half was accepted. The new cap is half the attempt, not half the old cap. Example: 10000
        // attempted and 3000 written gives 5000, while 6000 written leaves the cap. The >>>= runs
        // only when attempted exceeds 4096.
        if (attempted > 4096 && written < (attempted >>>= 1)) {
            this.config.maxBytesPerWrite = attempted;
        }
    }

    public final void shutdownInputSafely(OperationPromise promise) {
        // Never throws: the outcome of shutting down the read side, including any Throwable, is
        // reported only through the promise.
        try {
            InternalLog log = Platform.log;
            int javaVersion = PlatformVersion.javaVersion;
            SelectableChannel selectableChannel = this.nioChannel;
            // Java 7 and later shut down through the channel; older runtimes go through its
            // Socket.
            if (javaVersion >= 7) {
                ((SocketChannel) selectableChannel).shutdownInput();
            } else {
                ((SocketChannel) selectableChannel).socket().shutdownInput();
            }
            promise.setSuccess();
        } catch (Throwable th) {
            promise.setFailure(th);
        }
    }

    @Override
    public final void doClose() throws IOException {
        // A pending connect is failed with ClosedChannelException and the connect timeout is
        // cancelled without interrupting. Both fields are cleared, so a second close does not
        // repeat this before the channel itself is closed.
        LinkNode promise = this.connectPromise;
        if (promise != null) {
            promise.tryFailure(new ClosedChannelException());
            this.connectPromise = null;
        }
        Future timeoutFuture = this.connectTimeoutFuture;
        if (timeoutFuture != null) {
            timeoutFuture.cancel(false);
            this.connectTimeoutFuture = null;
        }
        ((SocketChannel) this.nioChannel).close();
    }

    @Override
    public final SocketAddress localAddress() {
        // Narrows the base class's address to InetSocketAddress; a null address passes through the
        // cast unchanged.
        return (InetSocketAddress) super.localAddress();
    }

    @Override
    public final boolean isActive() {
        SocketChannel socketChannel = (SocketChannel) this.nioChannel;
        // Active means both open and connected, so a channel whose connect is still pending is
        // open but not active.
        return socketChannel.isOpen() && socketChannel.isConnected();
    }

    @Override
    public final SocketAddress remoteAddress() {
        return (InetSocketAddress) super.remoteAddress();
    }

    @Override
    public final void doShutdownOutput() throws IOException {
        // Closes only the write side of the connection; the read side stays usable, with the same
        // Java 7 split as for input.
        InternalLog log = Platform.log;
        int javaVersion = PlatformVersion.javaVersion;
        SelectableChannel selectableChannel = this.nioChannel;
        if (javaVersion >= 7) {
            ((SocketChannel) selectableChannel).shutdownOutput();
        } else {
            ((SocketChannel) selectableChannel).socket().shutdownOutput();
        }
    }

    @Override
    public final void doWrite(OutboundBuffer outboundBuffer) throws IOException {
        // Each pass gathers flushed messages into a per-thread ByteBuffer array and writes them.
        // This repeats until nothing flushed is left or the spin count runs out; a refused write
        // returns early through incompleteWrite.
        SocketChannel socketChannel = (SocketChannel) this.nioChannel;
        // Spin budget for this call: a productive write costs 1, and a refused single-message
        // write costs Integer.MAX_VALUE.
        int writeSpinCount = this.config.writeSpinCount;
        while (outboundBuffer.flushedCount != 0) {
            // The cap is re-read each pass because adjustBufferSize may have changed it; this
            // pre-pass value is what adjustBufferSize compares against.
            int maxBytesPerWrite = this.config.maxBytesPerWrite;
            long maxBytes = maxBytesPerWrite;
            IndexedThreadLocalMap threadLocalMap = IndexedThreadLocalMap.get();
            IndexedThreadLocal bufferArrayLocal = OutboundBuffer.NIO_BUFFERS;
            // The ByteBuffer array is cached per thread, created lazily on the first write from
            // that thread, then registered with ThreadLocalRegistry.
            Object cached = threadLocalMap.indexedVariable(bufferArrayLocal.index);
            if (cached == IndexedThreadLocalMap.UNSET) {
                try {
                    cached = bufferArrayLocal.initialValue();
                } catch (Exception e) {
                    Platform.rethrow(e);
                    cached = null;
                }
                threadLocalMap.setIndexedVariable(bufferArrayLocal.index, cached);
                ThreadLocalRegistry.register(threadLocalMap, bufferArrayLocal);
            }
            ByteBuffer[] buffers = (ByteBuffer[]) cached;
            // Gather the flushed messages into the buffer array, bounded by the byte limit and 1024 entries.
            OutboundEntry entry = outboundBuffer.flushedEntry;
            int bufferCount = 0;
            long totalBytes = 0L;
            // Only the flushed range is gathered, up to but not including unflushedEntry. A
            // non-DataBuffer message stops gathering, while cancelled or empty messages are
            // skipped.
            for (; entry != null && entry != outboundBuffer.unflushedEntry; entry = entry.next) {
                Object message = entry.message;
                if (!(message instanceof DataBuffer)) {
                    break;
                }
                if (!entry.cancelled) {
                    DataBuffer data = (DataBuffer) message;
                    int readerIndex = data.readerIndex();
                    int readable = data.writerIndex() - readerIndex;
                    if (readable > 0) {
                        long readableBytes = readable;
                        // The byte cap is checked only once something is gathered, so an oversized
                        // first message still goes out whole. Example: cap 8192 with 6000 gathered
                        // and a 3000-byte message gives 8192 - 3000 = 5192 < 6000, so gathering
                        // stops.
                        if (maxBytes - readableBytes < totalBytes && bufferCount != 0) {
                            break;
                        }
                        totalBytes += readableBytes;
                        // The message's NIO buffer count is computed once and cached in the entry,
                        // where -1 marks it as not yet known.
                        int count = entry.bufferCount;
                        if (count == -1) {
                            count = data.nioBufferCount();
                            entry.bufferCount = count;
                        }
                        // Needed capacity is capped at 1024 entries. The array grows by doubling
                        // and throws IllegalStateException if the length overflows; only the
                        // gathered prefix is copied. Example: length 8 with 6 gathered and 5 more
                        // needed doubles to 16.
                        int needed = Math.min(1024, bufferCount + count);
                        if (needed > buffers.length) {
                            int length = buffers.length;
                            do {
                                length <<= 1;
                                if (length < 0) {
                                    throw new IllegalStateException();
                                }
                            } while (needed > length);
                            ByteBuffer[] grown = new ByteBuffer[length];
                            System.arraycopy(buffers, 0, grown, 0, bufferCount);
                            if (grown != IndexedThreadLocalMap.UNSET) {
                                // The grown array replaces the cached one, so later writes on this
                                // thread reuse the larger array.
                                if (threadLocalMap.setIndexedVariable(bufferArrayLocal.index, grown)) {
                                    ThreadLocalRegistry.register(threadLocalMap, bufferArrayLocal);
                                }
                            } else {
                                bufferArrayLocal.remove(threadLocalMap);
                            }
                            buffers = grown;
                        }
                        if (count != 1) {
                            // Multi-buffer messages contribute each buffer that still has bytes,
                            // stopping at a null slot or at 1024 entries; the buffer array is
                            // cached in the entry.
                            ByteBuffer[] nioBuffers = entry.buffers;
                            if (nioBuffers == null) {
                                nioBuffers = data.nioBuffers();
                                entry.buffers = nioBuffers;
                            }
                            for (int j = 0; j < nioBuffers.length && bufferCount < 1024; j++) {
                                ByteBuffer buffer = nioBuffers[j];
                                if (buffer == null) {
                                    break;
                                }
                                if (buffer.hasRemaining()) {
                                    buffers[bufferCount] = buffer;
                                    bufferCount++;
                                }
                            }
                        } else {
                            // Single-buffer messages use a view over exactly the readable region,
                            // cached in the entry so later passes reuse it.
                            ByteBuffer buffer = entry.buffer;
                            if (buffer == null) {
                                buffer = data.internalNioBuffer(readerIndex, readable);
                                entry.buffer = buffer;
                            }
                            int next = bufferCount + 1;
                            buffers[bufferCount] = buffer;
                            bufferCount = next;
                        }
                        if (bufferCount == 1024) {
                            break;
                        }
                    }
                }
            }
            outboundBuffer.nioBufferCount = bufferCount;
            if (bufferCount != 0) {
                if (bufferCount != 1) {
                    // Several buffers use a gathering write. A return of 0 or less means the
                    // socket accepted nothing, so the rest is left for incompleteWrite(true).
                    long written = socketChannel.write(buffers, 0, bufferCount);
                    if (written <= 0L) {
                        incompleteWrite(true);
                        return;
                    }
                    // totalBytes counts every gathered message's readable bytes and is narrowed to
                    // int for the cap check. removeBytes then drops exactly the written bytes,
                    // which may end partway through a message.
                    adjustBufferSize((int) totalBytes, (int) written, maxBytesPerWrite);
                    outboundBuffer.removeBytes(written);
                    writeSpinCount--;
                } else {
                    // A single buffer uses the plain write and is measured against that buffer's
                    // remaining bytes.
                    ByteBuffer buffer = buffers[0];
                    int remaining = buffer.remaining();
                    int written = socketChannel.write(buffer);
                    if (written <= 0) {
                        incompleteWrite(true);
                        return;
                    }
                    adjustBufferSize(remaining, written, maxBytesPerWrite);
                    outboundBuffer.removeBytes(written);
                    writeSpinCount--;
                }
            } else {
                // Nothing gathered: write the current message directly if it still has readable bytes.
                OutboundEntry current = outboundBuffer.flushedEntry;
                int spent;
                if ((current == null ? null : current.message) != null) {
                    Object message;
                    if (current == null) {
                        message = null;
                    } else {
                        message = current.message;
                    }
                    if (!(message instanceof DataBuffer)) {
                        throw new Error();
                    }
                    DataBuffer data = (DataBuffer) message;
                    // A message with no readable bytes is removed without spending a spin.
                    if (data.isReadable()) {
                        int readable = data.readableBytes();
                        // Progress costs one spin and removes the message once it is drained. No
                        // progress spends Integer.MAX_VALUE, which drives the count negative, for
                        // example 16 - 2147483647, and forces incompleteWrite(true) below.
                        if (data.readBytes((SocketChannel) this.nioChannel, readable) > 0) {
                            OperationPromise promise = outboundBuffer.flushedEntry.promise;
                            if (!data.isReadable()) {
                                outboundBuffer.remove();
                            }
                            spent = 1;
                        } else {
                            spent = Integer.MAX_VALUE;
                        }
                    } else {
                        outboundBuffer.remove();
                        spent = 0;
                    }
                } else {
                    spent = 0;
                }
                writeSpinCount -= spent;
            }
            // A count of exactly 0 means the spins ran out after progress, and false is passed; a
            // count below 0 means a write was refused, and true is passed.
            if (writeSpinCount <= 0) {
                incompleteWrite(writeSpinCount < 0);
                return;
            }
        }
        // Reached only when everything flushed was written. Bit 4, SelectionKey.OP_WRITE, is
        // cleared so the selector stops reporting writability; an invalid key is left alone.
        SelectionKey key = this.selectionKey;
        if (key.isValid()) {
            int interestOps = key.interestOps();
            if ((interestOps & 4) != 0) {
                key.interestOps(interestOps & ~4);
            }
        }
    }
}
