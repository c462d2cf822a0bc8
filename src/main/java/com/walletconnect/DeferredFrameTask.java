/*
 * Queued data-frame write that holds a buffer, stream id and end-of-stream flag until deliver
 * hands them, with the stored promise, to the FrameWriter; on failure the buffer is released
 * instead.
 */
package com.walletconnect;

public final class DeferredFrameTask extends FlowControlledTask {

    public final FrameWriter transport;
    public final DataBuffer buffer;
    public final int streamId;
    public final boolean lastFrame;

    public DeferredFrameTask(FrameWriter transport, DataBuffer buffer, int streamId, boolean lastFrame, ChannelPromise promise) {
        super(promise);
        this.transport = transport;
        this.buffer = buffer;
        this.streamId = streamId;
        this.lastFrame = lastFrame;
    }

    @Override
    public final void onFailure(Throwable throwable){
        super.onFailure(throwable);
        // Runs after the parent's failure handling, so the buffer is released even though it never
        // reached the writer.
        RefCounts.safeRelease(buffer);
    }

    @Override
    public final void deliver(ChannelContext ctx, int numBuffer) {
        // numBuffer is passed through unchanged.
        transport.writeData(ctx, numBuffer, buffer, streamId, lastFrame, promise);
    }
}
