/*
 * Queued task for one pending data write. onBuffer passes the held buffer, metadata, end-of-stream
 * flag and promise to the delegate's writeData. After that hand-off the buffer is not released
 * here. On error the base task handles the cause first, and only then is the buffer released.
 */
package com.walletconnect;

/**
 * {@link BaseTask} that hands its buffer to the wrapped {@link TaskRunner} and releases it on error.
 */
public final class DelegatingTaskHandler extends BaseTask {
    public final TaskRunner delegate;
    public final AbstractByteBuf target;
    public final int metadata;
    public final boolean endOfStream;

    public DelegatingTaskHandler(TaskRunner delegate,
                                  AbstractByteBuf target,
                                  int metadata,
                                  boolean endOfStream,
                                  TaskCallback promise) {
        super(promise);
        this.delegate = delegate;
        this.target = target;
        this.metadata = metadata;
        this.endOfStream = endOfStream;
    }

    @Override
    public final void onError(Throwable cause) {
        super.onError(cause);
        RefCountUtil.safeRelease(target);
    }

    @Override
    public final void onBuffer(SignalSink ctx, int streamId) {
        delegate.writeData(ctx, streamId, target, metadata, endOfStream, promise);
    }
}
