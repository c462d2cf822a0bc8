/*
 * Writes HTTP/2 frames to a ChannelContext. Each method checks its arguments, takes buffers from
 * the context's allocator, builds the 9-byte frame header and its payload, then writes them.
 * SETTINGS, WINDOW_UPDATE, RST_STREAM, PING and the SETTINGS ack go out as one buffer on the
 * caller's promise. GOAWAY, DATA and HEADERS use several writes that share one WriteResult:
 * prepare() is called before each write and complete() once at the end. DATA and HEADERS are split
 * by the mutable maxFrameSize, and HEADERS first encodes through the shared headerTable, sending
 * any overflow in CONTINUATION frames.
 */
package com.walletconnect;

public final class DefaultFrameWriter implements FrameWriterApi, FrameWriterProvider {
    /**
     * Shared 255-byte buffer that is sliced for padding bytes; a padding of p takes a slice of p -
     * 1 bytes, so p = 256 uses all 255.
     */
    public static final wc0 ZERO_PADDING;
    /**
     * One header compressor shared by every writeHeaders call on this writer.
     */
    public final HeaderCompressor headerTable;
    /**
     * Largest payload per frame, used to split DATA, HEADERS and CONTINUATION; it starts at 16384
     * and, being public and non-final, can be changed between writes.
     */
    public int maxFrameSize;

    static {
        wc0 buffer = EmptyBuffer.instance.allocate(255, Integer.MAX_VALUE).Q1();
        ZERO_PADDING = new ReadOnlyWrapper(buffer).r();
    }

    public DefaultFrameWriter() {
        DefaultHeaderCompressor compressor = new DefaultHeaderCompressor(24);
        headerTable = compressor;
        maxFrameSize = 16384;
    }

    /**
     * Error codes are unsigned 32-bit values; callers cast them to int after this check, so
     * 4294967295 goes out as the bit pattern of -1.
     */
    public static void checkErrorCode(long errorCode) {
        if (errorCode < 0L || errorCode > 4294967295L) {
            throw new IllegalArgumentException(o90.o("Invalid errorCode: ", errorCode));
        }
    }

    /**
     * Weights 1..256 are written as weight - 1, which fits one byte as 0..255.
     */
    public static void checkWeight(short weight) {
        if (weight < 1 || weight > 256) {
            throw new IllegalArgumentException(p.h("Invalid weight: ", weight));
        }
    }

    /**
     * Sends GOAWAY as two writes: a 17-byte buffer holding the 9-byte header plus the last stream
     * id and error code, then debugData as its own buffer. The payload length is debugData.X0()
     * plus 8, so 20 debug bytes give 28.
     */
    @Override
    public final AsyncResult goAway(ChannelContext ctx, int lastStreamId, long errorCode, wc0 debugData, ao0 promise) {
        WriteResult result = new WriteResult(promise, ctx.remoteAddress(), ctx.isClient());
        try {
            FrameWriter.checkPositiveOrZero(lastStreamId, "streamId");
            checkErrorCode(errorCode);
            int payloadLength = debugData.X0() + 8;
            wc0 frame = ((BufferFactory2) ctx.allocator()).buffer(17);
            frame.M1(payloadLength);
            frame.A1(7);
            frame.A1(0);
            // GOAWAY belongs to the connection, so its stream id field is 0.
            frame.K1(0);
            frame.K1(lastStreamId);
            frame.K1((int) errorCode);
            result.prepare();
            ctx.write(frame, result);
        } catch (Throwable e) {
            try {
                debugData.release();
            } finally {
                result.m(e);
                result.complete();
            }
            return result;
        }
        try {
            result.prepare();
            ctx.write(debugData, result);
        } catch (Throwable e) {
            result.m(e);
        }
        result.complete();
        return result;
    }

    /**
     * Splits data into DATA frames of at most maxFrameSize payload bytes. Without padding, 40000
     * bytes at 16384 give two full frames sharing one header, then a 7232-byte last frame carrying
     * END_STREAM. With padding, the tail data and the padding are spread over padded frames. data
     * is set to null once its last slice is written, so the catch releases it only before that
     * point.
     */
    @Override
    public final AsyncResult data(ChannelContext ctx, int streamId, wc0 data, int padding, boolean endStream, ao0 promise) {
        WriteResult result = new WriteResult(promise, ctx.remoteAddress(), ctx.isClient());
        wc0 frameHeader = null;
        try {
            FrameWriter.checkPositive(streamId, "streamId");
            // Padding counts the pad length byte, so 256 means one length byte plus 255 zero bytes
            // taken from ZERO_PADDING.
            if (padding < 0 || padding > 256) {
                throw new IllegalArgumentException(String.format(
                        "Invalid padding '%d'. Padding must be between 0 and %d (inclusive).", padding, 256));
            }
            int remainingData = data.X0();
            // Both flags start clear, and full frames never carry END_STREAM or PADDED.
            HeaderFlags flags = new HeaderFlags();
            flags.setFlag(false, (short) 1);
            flags.setFlag(false, (short) 8);
            // Full-size frames first, all sharing one frame header
            if (remainingData > maxFrameSize) {
                // Every full frame has the same length, type, flags and stream, so one header
                // buffer is built once and each write sends frameHeader.c1().
                frameHeader = ((BufferFactory2) ctx.allocator()).buffer(9);
                FrameHeaders.writeHeader(frameHeader, maxFrameSize, (byte) 0, flags, streamId);
                do {
                    wc0 headerSlice = frameHeader.c1();
                    result.prepare();
                    ctx.write(headerSlice, result);
                    wc0 payload = data.Q0(maxFrameSize);
                    result.prepare();
                    ctx.write(payload, result);
                    remainingData -= maxFrameSize;
                } while (remainingData > maxFrameSize);
            }
            // A chunk of exactly maxFrameSize has no room for padding, so it is sent unpadded
            // first and the padding follows in frames without data; any other remainder no longer
            // needs the shared full-frame header.
            if (padding != 0) {
                if (remainingData != maxFrameSize) {
                    if (frameHeader != null) {
                        frameHeader.release();
                        frameHeader = null;
                    }
                } else {
                    remainingData -= maxFrameSize;
                    wc0 lastHeader;
                    if (frameHeader == null) {
                        lastHeader = ((BufferFactory2) ctx.allocator()).buffer(9);
                        FrameHeaders.writeHeader(lastHeader, maxFrameSize, (byte) 0, flags, streamId);
                    } else {
                        // Reuses the shared header for this last full frame and clears frameHeader
                        // so that the catch does not release it.
                        lastHeader = frameHeader.s1();
                        frameHeader = null;
                    }
                    result.prepare();
                    ctx.write(lastHeader, result);
                    wc0 lastFrame = data.X0() != maxFrameSize ? data.S0(maxFrameSize) : data;
                    data = null;
                    result.prepare();
                    ctx.write(lastFrame, result);
                }
                do {
                    // Each padded frame keeps its data plus padding, the length byte included,
                    // within maxFrameSize - 1. At 16384, 16380 data bytes with padding 10 take 3
                    // padding bytes (payload 16383), and the other 7 go in a next frame with no
                    // data.
                    int frameDataBytes = Math.min(remainingData, maxFrameSize);
                    int framePaddingBytes = Math.min(padding, Math.max(0, maxFrameSize - 1 - frameDataBytes));
                    padding -= framePaddingBytes;
                    remainingData -= frameDataBytes;
                    wc0 paddedHeader = ((BufferFactory2) ctx.allocator()).buffer(10);
                    // END_STREAM goes only on the frame that finishes both the data and the
                    // padding.
                    flags.setFlag(endStream && remainingData == 0 && padding == 0, (short) 1);
                    flags.setFlag(framePaddingBytes > 0, (short) 8);
                    // The 10-byte buffer holds the 9-byte header plus the optional pad length
                    // byte.
                    FrameHeaders.writeHeader(paddedHeader, framePaddingBytes + frameDataBytes, (byte) 0, flags, streamId);
                    if (framePaddingBytes > 0) {
                        // The pad length field does not count itself, so 10 padding bytes are
                        // written as 9.
                        paddedHeader.A1(framePaddingBytes - 1);
                    }
                    result.prepare();
                    ctx.write(paddedHeader, result);
                    if (frameDataBytes != 0) {
                        if (remainingData != 0) {
                            wc0 payload = data.Q0(frameDataBytes);
                            result.prepare();
                            ctx.write(payload, result);
                        } else {
                            // The last slice takes S0 and data is cleared, so the catch skips data
                            // from here on.
                            wc0 lastFrame = data.S0(frameDataBytes);
                            data = null;
                            result.prepare();
                            ctx.write(lastFrame, result);
                        }
                    }
                    // The pad length byte counts as one byte of padding
                    int paddingBytes = framePaddingBytes - 1;
                    if (paddingBytes > 0) {
                        wc0 zeros = ZERO_PADDING.t1(0, paddingBytes);
                        result.prepare();
                        ctx.write(zeros, result);
                    }
                } while (remainingData != 0 || padding != 0);
            } else {
                if (frameHeader != null) {
                    frameHeader.release();
                    frameHeader = null;
                }
                wc0 lastHeader = ((BufferFactory2) ctx.allocator()).buffer(9);
                flags.setFlag(endStream, (short) 1);
                FrameHeaders.writeHeader(lastHeader, remainingData, (byte) 0, flags, streamId);
                result.prepare();
                ctx.write(lastHeader, result);
                wc0 lastFrame = data.S0(remainingData);
                data = null;
                result.prepare();
                ctx.write(lastFrame, result);
            }
        } catch (Throwable e) {
            if (frameHeader != null) {
                frameHeader.release();
            }
            try {
                if (data != null) {
                    data.release();
                }
            } finally {
                result.m(e);
                result.complete();
            }
            return result;
        }
        result.complete();
        return result;
    }

    /**
     * HEADERS without priority: the dependency and weight passed here are never written, because
     * hasPriority is false.
     */
    @Override
    public final AsyncResult headers(ChannelContext ctx, int streamId, HeaderList headers, int padding, boolean endStream, ao0 promise) {
        return writeHeaders(streamId, padding, 0, ctx, promise, headers, (short) 0, endStream, false, false);
    }

    @Override
    public final FrameWriterProvider writer() {
        return this;
    }

    @Override
    public final void close() {
    }

    /**
     * Sends the rest of an encoded header block as CONTINUATION frames. Every fragment but the
     * last is exactly maxFrameSize bytes, so all of them share one header; the last gets a fresh
     * header with its real length. 40000 bytes left at 16384 give 16384, 16384 and 7232. Nothing
     * is written if headerBlock.v0() is false on entry.
     */
    public final void writeContinuationFrames(ChannelContext ctx, int streamId, wc0 headerBlock, WriteResult result) {
        if (headerBlock.v0()) {
            int length = Math.min(headerBlock.X0(), maxFrameSize);
            wc0 frameHeader = ((BufferFactory2) ctx.allocator()).buffer(10);
            frameHeader.M1(length);
            frameHeader.A1(9);
            // flags starts at 0 and gains only END_HEADERS (4), on the last fragment.
            short flags = 0;
            frameHeader.A1(0);
            frameHeader.K1(streamId);
            do {
                int fragmentLength = Math.min(headerBlock.X0(), maxFrameSize);
                wc0 fragment = headerBlock.Q0(fragmentLength);
                if (headerBlock.v0()) {
                    wc0 headerSlice = frameHeader.a1_2();
                    result.prepare();
                    ctx.write(headerSlice, result);
                } else {
                    // Last fragment gets its own header with END_HEADERS set
                    flags |= 4;
                    frameHeader.release();
                    frameHeader = ((BufferFactory2) ctx.allocator()).buffer(10);
                    frameHeader.M1(fragmentLength);
                    frameHeader.A1(9);
                    frameHeader.A1(flags);
                    frameHeader.K1(streamId);
                    result.prepare();
                    ctx.write(frameHeader, result);
                }
                result.prepare();
                ctx.write(fragment, result);
            } while (headerBlock.v0());
        }
    }

    /**
     * Builds the whole SETTINGS frame in one buffer of 9 header bytes plus 6 per entry (2-byte id,
     * 4-byte value), so 3 entries give 18 payload bytes and 27 in all. With zero entries the frame
     * is a bare header. Every failure, including null settings, goes to promise.m(e) instead of
     * being thrown.
     */
    @Override
    public final AsyncResult settings(ChannelContext ctx, SettingsFrame settings, ao0 promise) {
        try {
            if (settings == null) {
                throw new NullPointerException("settings");
            }
            int payloadLength = settings.size * 6;
            BufferAllocator bufferAllocator = ctx.allocator();
            int frameLength = settings.size * 6 + 9;
            wc0 frame = ((BufferFactory2) bufferAllocator).buffer(frameLength);
            frame.M1(payloadLength);
            frame.A1(4);
            frame.A1(0);
            // SETTINGS applies to the connection, so its stream id is 0.
            frame.K1(0);
            for (SettingEntry entry : (Iterable<SettingEntry>) settings.entries) {
                frame.I1(entry.table.ids[entry.index]);
                // Values are stored boxed and must unwrap to Long, and intValue keeps the low 32
                // bits; a value of any other type makes the cast throw, which the catch passes to
                // the promise.
                frame.K1(((Long) MapValues.unwrap(entry.table.values[entry.index])).intValue());
            }
            return ctx.write(frame, promise);
        } catch (Throwable e) {
            return promise.m(e);
        }
    }

    /**
     * Same as headers but with the PRIORITY fields: exclusive sets the top bit of the dependency,
     * and the weight must be 1..256.
     */
    @Override
    public final AsyncResult headersWithPriority(ChannelContext ctx, int streamId, HeaderList headers, int streamDependency,
            short weight, boolean exclusive, int padding, boolean endStream, ao0 promise) {
        return writeHeaders(streamId, padding, streamDependency, ctx, promise, headers, weight, endStream, true, exclusive);
    }

    /**
     * The checks accept stream 0, which addresses the connection window, and an increment of 0.
     * The 13 bytes are the 9-byte header plus the 4-byte increment.
     */
    @Override
    public final AsyncResult windowUpdate(ChannelContext ctx, int streamId, int windowSizeIncrement, ao0 promise) {
        try {
            FrameWriter.checkPositiveOrZero(streamId, "streamId");
            FrameWriter.checkPositiveOrZero(windowSizeIncrement, "windowSizeIncrement");
            wc0 frame = ((BufferFactory2) ctx.allocator()).buffer(13);
            frame.M1(4);
            frame.A1(8);
            frame.A1(0);
            frame.K1(streamId);
            frame.K1(windowSizeIncrement);
            return ctx.write(frame, promise);
        } catch (Throwable e) {
            return promise.m(e);
        }
    }

    /**
     * Encodes headers into a block that starts at 256 bytes. The HEADERS frame carries as much of
     * the block as fits after the priority fields (5 bytes) and padding, and CONTINUATION frames
     * carry the rest. At 16384 with priority and padding 10, the 15 non-fragment bytes leave 16369
     * for the first fragment.
     */
    public final WriteResult writeHeaders(int streamId, int padding, int streamDependency, ChannelContext ctx, ao0 promise,
            HeaderList headers, short weight, boolean endStream, boolean hasPriority, boolean exclusive) {
        WriteResult result = new WriteResult(promise, ctx.remoteAddress(), ctx.isClient());
        wc0 headerBlock = null;
        try {
            FrameWriter.checkPositive(streamId, "streamId");
            // Padding and weight are checked only when hasPriority is set.
            if (hasPriority) {
                FrameWriter.checkPositiveOrZero(streamDependency, "streamId");
                if (padding < 0 || padding > 256) {
                    throw new IllegalArgumentException(String.format(
                            "Invalid padding '%d'. Padding must be between 0 and %d (inclusive).",
                            Integer.valueOf(padding), Integer.valueOf(256)));
                }
                checkWeight(weight);
            }
            BufferFactory2 allocator = (BufferFactory2) ctx.allocator();
            // Picks direct or heap memory according to the allocator's preferDirect.
            headerBlock = allocator.preferDirect
                    ? allocator.allocate(256, Integer.MAX_VALUE)
                    : allocator.allocateHeap(256, Integer.MAX_VALUE);
            ((DefaultHeaderCompressor) headerTable).encodeHeaders(streamId, headers, headerBlock);
            HeaderFlags flags = new HeaderFlags();
            flags.setFlag(endStream, (short) 1);
            flags.setFlag(hasPriority, (short) 32);
            flags.setFlag(padding > 0, (short) 8);
            int nonFragmentBytes = (flags.getFlag((short) 32) ? 5 : 0) + padding;
            int maxFragmentLength = maxFrameSize - nonFragmentBytes;
            wc0 fragment = headerBlock.Q0(Math.min(headerBlock.X0(), maxFragmentLength));
            // END_HEADERS is set when the first fragment took the whole block, that is when
            // headerBlock.v0() is now false; otherwise the rest is sent as CONTINUATION below.
            flags.setFlag(!headerBlock.v0(), (short) 4);
            int payloadLength = fragment.X0() + nonFragmentBytes;
            // The 15 bytes cover the 9-byte header, the pad length byte and the 5 priority bytes.
            wc0 frameHeader = ((BufferFactory2) ctx.allocator()).buffer(15);
            FrameHeaders.writeHeader(frameHeader, payloadLength, (byte) 1, flags, streamId);
            if (padding > 0) {
                frameHeader.A1(padding - 1);
            }
            if (hasPriority) {
                if (exclusive) {
                    // Exclusive is the top bit of the 32-bit dependency field, so dependency 3
                    // becomes 0x80000003.
                    streamDependency = (int) (streamDependency | 0x80000000L);
                }
                frameHeader.K1(streamDependency);
                frameHeader.A1(weight - 1);
            }
            result.prepare();
            ctx.write(frameHeader, result);
            result.prepare();
            ctx.write(fragment, result);
            // The pad length byte counts as one byte of padding
            int paddingBytes = padding - 1;
            if (paddingBytes > 0) {
                wc0 zeros = ZERO_PADDING.t1(0, paddingBytes);
                result.prepare();
                ctx.write(zeros, result);
            }
            if (!flags.getFlag((short) 4)) {
                writeContinuationFrames(ctx, streamId, headerBlock, result);
            }
        } catch (FrameException e) {
            result.m(e);
        } catch (Throwable e) {
            result.m(e);
            result.complete();
            PlatformUtils.throwException(e);
        } finally {
            // The encoded block is released on every path, success or failure.
            if (headerBlock != null) {
                headerBlock.release();
            }
        }
        result.complete();
        return result;
    }

    /**
     * PING on stream 0 with an 8-byte opaque payload, where ack sets flag 1. This method has no
     * catch, so a failure here propagates to the caller instead of going to the promise.
     */
    @Override
    public final AsyncResult ping(ChannelContext ctx, boolean ack, long data, ao0 promise) {
        HeaderFlags flags;
        if (ack) {
            flags = new HeaderFlags();
            flags.setFlag(true, (short) 1);
        } else {
            flags = new HeaderFlags();
        }
        wc0 frame = ((BufferFactory2) ctx.allocator()).buffer(17);
        FrameHeaders.writeHeader(frame, 8, (byte) 6, flags, 0);
        frame.L1(data);
        return ctx.write(frame, promise);
    }

    /**
     * Empty SETTINGS frame on stream 0 with the ACK flag, 9 bytes in all.
     */
    @Override
    public final AsyncResult ackSettings(ChannelContext ctx, ao0 promise) {
        try {
            wc0 frame = ((BufferFactory2) ctx.allocator()).buffer(9);
            frame.M1(0);
            frame.A1(4);
            frame.A1(1);
            frame.K1(0);
            return ctx.write(frame, promise);
        } catch (Throwable e) {
            return promise.m(e);
        }
    }

    /**
     * The stream id must be positive, so stream 0 is rejected here, unlike in windowUpdate. The 13
     * bytes are the header plus the 4-byte error code.
     */
    @Override
    public final AsyncResult rstStream(ChannelContext ctx, int streamId, long errorCode, ao0 promise) {
        try {
            FrameWriter.checkPositive(streamId, "streamId");
            checkErrorCode(errorCode);
            wc0 frame = ((BufferFactory2) ctx.allocator()).buffer(13);
            frame.M1(4);
            frame.A1(3);
            frame.A1(0);
            frame.K1(streamId);
            frame.K1((int) errorCode);
            return ctx.write(frame, promise);
        } catch (Throwable e) {
            return promise.m(e);
        }
    }
}
