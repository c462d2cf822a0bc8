/*
 * A queued command that carries one stream's data buffer and its end-of-stream flag, and writes
 * itself to a command channel with its stored write callback. Reference counting (retain, release,
 * touch) is delegated to the content buffer. content() refuses to return a buffer whose count has
 * dropped to zero. Equality and hash code combine the stream, the flag and the content.
 */
package com.walletconnect;

public final class DataFrame implements BufferHolder, QueuedCommand {
    public final DataBuffer content;
    public final Marker12 streamId;
    public final boolean endStream;
    /**
     * Null until setWriteCallback is called. Whatever is stored here is what write passes to the
     * channel.
     */
    public WritePromise writeCallback;

    public DataFrame(ServerCallStream serverCallStream, DataBuffer buffer, boolean z) {
        this.content = buffer;
        this.streamId = serverCallStream;
        this.endStream = z;
        TraceMarks.linkOut();
    }

    @Override
    public final RefCounted retain() {
        this.content.retainBuffer();
        // Returns this frame, not the buffer, so calls chain on the frame.
        return this;
    }

    @Override
    public final WritePromise getWriteCallback() {
        return this.writeCallback;
    }

    @Override
    public final void setWriteCallback(DefaultWritePromise promise) {
        this.writeCallback = promise;
    }

    @Override
    public final DataBuffer content() {
        DataBuffer buffer = this.content;
        // A count of zero or less means the buffer has been freed. After the last release,
        // content(), equals, hashCode and toString all throw IllegalRefCountException.
        if (buffer.refCnt() <= 0) {
            throw new IllegalRefCountException(buffer.refCnt());
        }
        return buffer;
    }

    @Override
    public final void write(CommandChannel channel) {
        ((AbstractCommandChannel) channel).write(this, this.writeCallback);
    }

    @Override
    public final RefCounted touchWithHint(Object obj) {
        this.content.touchBuffer(obj);
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(DataFrame.class)) {
            return false;
        }
        DataFrame dataFrame = (DataFrame) obj;
        // Compares the stream, then the flag, then the content. The content comparison goes
        // through content(), so a freed buffer on either side throws.
        return dataFrame.streamId.equals(this.streamId) && dataFrame.endStream == this.endStream && dataFrame.content().equals(content());
    }

    @Override
    public final int hashCode() {
        int hashCode = content().hashCode();
        int hashCode2 = this.streamId.hashCode() + (hashCode * 31);
        // Example: a content hash of 2 and a stream hash of 7 give 7 + 62 = 69, or -69 when
        // endStream is set.
        return this.endStream ? -hashCode2 : hashCode2;
    }

    @Override
    public final RefCounted touch() {
        this.content.touchBuffer();
        return this;
    }

    @Override
    public final int readableBytes() {
        return this.content.readableBytes();
    }

    @Override
    public final boolean release() {
        return this.content.release();
    }

    @Override
    public final String toString() {
        // Prints the stream's state field, reached by casting to ServerCallStream, which is the
        // type the constructor receives.
        return DataFrame.class.getSimpleName() + "(streamId=" + ((ServerCallStream) this.streamId).state + ", endStream=" + this.endStream + ", content=" + content() + ")";
    }
}
