/*
 * Turns a stream of incoming byte buffers into decoded messages for a channel pipeline. Each
 * incoming DataBuffer is merged with leftover bytes kept in partialBuffer, then decodeLoop calls
 * the subclass's decodeBuffer through decodeOnce and forwards each message collected in a
 * MessageBuffer to the next handler. The state field tracks whether a decode step is running, so a
 * channel going inactive mid-step is handled only after that step ends. On input shutdown the
 * leftovers get a final decode pass; on inactivity they are handed downstream undecoded, or
 * released if empty.
 */
package com.walletconnect;

public abstract class AbstractDecoder extends AbstractMessageHandler {
    public static final ParserFactory EMPTY_REGISTRY = new ParserFactory(0);
    public static final ParserFactory DEFAULT_REGISTRY = new ParserFactory(1);
    /**
     * Counts onEmit calls that ended with bytes still unread; on the 16th it resets to 0 and
     * discardPartial compacts the leftover buffer.
     */
    public int decodeCount;
    /**
     * Set when any output batch reports inserted; while set, onDispose does not request another
     * read, and onDispose clears it.
     */
    public boolean discardUnknown;
    /**
     * True when the current onEmit began with no leftover bytes; discardPartial then leaves the
     * buffer alone.
     */
    public boolean hasEmptyPartial;
    public DataBuffer partialBuffer;
    public Parser parser = EMPTY_REGISTRY;
    /**
     * 0 means idle, 1 means decodeBuffer is running, 2 means onChannelInactive arrived during that
     * run.
     */
    public byte state = 0;

    public AbstractDecoder() {
        ensureNotSharable();
    }

    /**
     * Subclass hook: reads from in and adds decoded messages to out; it must consume bytes
     * whenever it adds a message, or decodeLoop throws.
     */
    public abstract void decodeBuffer(ChannelContext ctx, DataBuffer in, MessageBuffer out);

    /**
     * End-of-input hook used by decodeLast; by default it runs one more decode step, and only if
     * bytes remain.
     */
    public void decodeRemaining(ChannelContext ctx, DataBuffer in, MessageBuffer out) {
        if (in.isReadable()) {
            decodeOnce(ctx, in, out);
        }
    }

    public void onDecodeDone(ChannelContext ctx) {}

    /* ---------- AbstractMessageHandler overrides ---------- */

    @Override
    public void onValue(ChannelContext ctx, Object msg) {
        // Input shutdown runs a final decode of leftovers without firing inactivity (closeAfter is
        // false); every event, this one included, is then passed on.
        if (msg instanceof InputShutdownEvent) {
            decodeAndClose(ctx, false);
        }
        ctx.fireUserEventTriggered(msg);
    }

    @Override
    public void onDispose(ChannelContext ctx) {
        // Resets the call counter and compacts leftovers; when no batch set discardUnknown and
        // auto-read is off, a read is requested explicitly.
        this.decodeCount = 0;
        discardPartial();
        if (!discardUnknown) {
            if (!((ConfigHolder) ctx.channel().config()).isAutoRead()) {
                ctx.read();
            }
        }
        discardUnknown = false;
        ctx.fireChannelReadComplete();
    }

    @Override
    public final void onChannelInactive(ChannelContext ctx) {
        // Reached from inside decodeBuffer: only records state 2, and decodeOnce calls this method
        // again once the step ends.
        if (this.state == 1) {
            this.state = 2;
            return;
        }

        // Leftover bytes are not decoded here: a non-empty remainder is forwarded as a raw buffer
        // followed by read-complete, and an empty one is released.
        DataBuffer buf = this.partialBuffer;
        if (buf != null) {
            this.partialBuffer = null;
            this.decodeCount = 0;
            if (buf.readableBytes() > 0) {
                ctx.fireChannelRead(buf);
                ctx.fireChannelReadComplete();
            } else {
                buf.release();
            }
        }
        onDecodeDone(ctx);
    }

    @Override
    public final void onEmit(ChannelContext ctx, Object msg) {
        // Anything that is not a DataBuffer passes through unchanged.
        if (!(msg instanceof DataBuffer)) {
            ctx.fireChannelRead(msg);
            return;
        }

        MessageBuffer out = MessageBuffer.newInstance();
        try {
            DataBuffer input = (DataBuffer) msg;
            this.hasEmptyPartial = (this.partialBuffer == null);

            Parser parser = this.parser;
            ByteBufAlloc alloc = ctx.alloc();
            // With no leftovers the input is cumulated onto the shared empty buffer instead of a
            // held partial buffer.
            DataBuffer base = this.hasEmptyPartial ? EmptyBuffer.EMPTY : this.partialBuffer;

            DataBuffer decoded = ((ParserFactory) parser).cumulate(alloc, base, input);
            this.partialBuffer = decoded;

            decodeLoop(ctx, decoded, out);

        } catch (DecodeException e) {
            throw e;
        } catch (Exception e) {
            throw new DecodeException(e);
        } finally {
            // A fully consumed accumulation is released and cleared; otherwise the counter
            // advances and compaction runs every 16 such calls.
            DataBuffer pb = this.partialBuffer;
            if (pb == null || pb.isReadable()) {
                if (++this.decodeCount >= 16) {
                    this.decodeCount = 0;
                    discardPartial();
                }
            } else {
                this.decodeCount = 0;
                pb.release();
                this.partialBuffer = null;
            }

            int produced = out.count;
            this.discardUnknown |= out.inserted;

            writeBufferArray(ctx, out, produced);
            out.recycle();
        }
    }

    /**
     * Decodes as many messages as buf allows. Pending output is flushed before each step, so
     * messages leave in order and a handler removal stops the loop. A step that adds a message
     * without reading would repeat forever, so it throws; a step that neither reads nor adds ends
     * the loop to wait for more bytes.
     */
    public final void decodeLoop(ChannelContext ctx, DataBuffer buf, MessageBuffer out) {
        int batch = 0;
        try {
            while (buf.isReadable()) {
                if (out.count > 0) {
                    int produced = out.count;
                    writeBuffers(ctx, out, produced);
                    out.count = 0;
                    batch = 0;
                    if (ctx.isRemoved()) {
                        return;
                    }
                }

                int beforeRead = buf.readableBytes();
                decodeOnce(ctx, buf, out);

                if (ctx.isRemoved()) break;

                // batch is reset to 0 at every flush, so a differing out.count means this step
                // produced output; e.g. 10 readable bytes before and after with one new message
                // throws.
                if (batch != out.count) {
                    if (beforeRead == buf.readableBytes()) {
                        throw new DecodeException(ClassNames.simpleName(getClass()) + ".decode() did not read anything but decoded a message.");
                    }
                } else {
                    if (beforeRead == buf.readableBytes()) break;
                }
            }
        } catch (DecodeException e) {
            throw e;
        } catch (Exception e) {
            throw new DecodeException(e);
        }
    }

    /**
     * Runs the normal loop over leftovers, then the end-of-input hook; with no leftovers the hook
     * sees the shared empty buffer, which it skips as unreadable.
     */
    public final void decodeLast(ChannelContext ctx, MessageBuffer out) {
        if (this.partialBuffer != null) {
            decodeLoop(ctx, this.partialBuffer, out);
            decodeRemaining(ctx, this.partialBuffer, out);
        } else {
            decodeRemaining(ctx, EmptyBuffer.EMPTY, out);
        }
    }

    /**
     * Final decode at end of input: leftovers are released afterwards, output is flushed with
     * read-complete only if at least one message came out, and inactivity is fired when closeAfter
     * is true.
     */
    public final void decodeAndClose(ChannelContext ctx, boolean closeAfter) {
        MessageBuffer out = MessageBuffer.newInstance();
        try {
            decodeLast(ctx, out);
        } catch (DecodeException e) {
            throw e;
        } catch (Exception e) {
            throw new DecodeException(e);
        } finally {
            try {
                ReferenceCounted pb = this.partialBuffer;
                if (pb != null) {
                    pb.release();
                    this.partialBuffer = null;
                }
                int produced = out.count;
                writeBufferArray(ctx, out, produced);
                if (produced > 0) {
                    ctx.fireChannelReadComplete();
                }
                if (closeAfter) {
                    ctx.fireChannelInactive();
                }
            } finally {
                out.recycle();
            }
        }
    }

    /**
     * Runs one decode step on the buffer.
     * state==1 means decodeBuffer is running; if onChannelInactive is called meanwhile,
     * it sets state=2 and the current decode finishes first, then the output is flushed
     * and onChannelInactive runs again.
     */
    public final void decodeOnce(ChannelContext ctx, DataBuffer buf, MessageBuffer out) {
        boolean eofMeanwhile;
        this.state = 1;
        try {
            decodeBuffer(ctx, buf, out);
        } finally {
            // 2 means onChannelInactive() was called while we were decoding
            eofMeanwhile = (this.state == 2);
            // state is reset before re-entering onChannelInactive so that call takes the normal
            // path instead of deferring again.
            this.state = 0;
            if (eofMeanwhile) {
                writeBuffers(ctx, out, out.count);
                out.count = 0;
                onChannelInactive(ctx);
            }
        }
    }

    /**
     * Compacts read bytes only when the leftover buffer is held by this decoder alone (reference
     * count 1) and the current call did not start from the empty base.
     */
    public final void discardPartial() {
        ReferenceCounted partial = this.partialBuffer;
        if (partial != null && !this.hasEmptyPartial && partial.refCnt() == 1) {
            this.partialBuffer.discardSomeReadBytes();
        }
    }

    // -------------------- module helpers --------------------

    public static DataBuffer concatBuffers(ByteBufAlloc allocator, DataBuffer left, DataBuffer right) {
        // Copies both readable regions into a new heap buffer sized by the allocator for their
        // sum; e.g. 5 and 3 readable bytes give writer index 8. right is then marked fully read
        // and left released; on failure only the new buffer is released.
        int leftSize = left.readableBytes();
        int rightSize = right.readableBytes();
        int newSize = leftSize + rightSize;

        BufferFactory2 alloc = (BufferFactory2) allocator;
        DataBuffer merged = alloc.heapBuffer(alloc.calculateNewCapacity(newSize, Integer.MAX_VALUE));
        try {
            merged.setBytes(0, left.readerIndex(), leftSize, left)
                    .setBytes(leftSize, right.readerIndex(), rightSize, right)
                    .setWriterIndex(newSize);
            // consume 'right' fully
            right.setReaderIndex(right.writerIndex());
        } catch (Throwable t) {
            merged.release();
            throw t;
        }
        left.release();
        return merged;
    }

    /**
     * Forwards the first max collected messages downstream one at a time.
     */
    public static void writeBuffers(ChannelContext ctx, MessageBuffer out, int max) {
        if (out instanceof MessageBuffer) {
            writeBufferArray(ctx, (MessageBuffer) out, max);
        } else {
            for (int i = 0; i < max; i++) {
                Object m = out.get(i);
                ctx.fireChannelRead(m);
            }
        }
    }

    /**
     * Fires items 0 to max-1 in order; callers pass out.count, so slots past it are never sent.
     */
    public static void writeBufferArray(ChannelContext ctx, MessageBuffer array, int max) {
        for (int i = 0; i < max; i++) {
            ctx.fireChannelRead(array.items[i]);
        }
    }
}
