/*
 * Server-side stream state that reports back to its handler. Bytes read are returned to the
 * connection's local flow controller and then a flush is scheduled. An error closes the stream
 * with a status derived from it. Work can be run on the stream's event loop. Closing reports the
 * status to the transport first and then queues a cancel command for this stream on the handler's
 * write queue.
 */
package com.walletconnect;

/**
 * Holds a server stream's state and reports events from that stream back to its handler.
 */
public final class StreamTask extends ServerStreamState implements StreamEventListener {
    public final StreamStateSource getState;
    public final ServerHandler handler;
    public final TaskLoop eventLoop;

    /**
     * Starts as TraceTags.NONE.
     */
    public TraceTag state;
    public int streamId;
    public StreamHandle stream;

    public StreamTask(StreamStateSource stateSource, ServerHandler serverHandler, TaskLoop eventLoop, int i, StatsContext statsContext, TransportStats transportStats, String str) {
        super(i, statsContext, transportStats);
        this.getState = stateSource;
        // The method name is only checked for null and is not stored. The handler and the event
        // loop are also checked before they are stored.
        BindingUtils.checkNotNull(str, "methodName");
        BindingUtils.checkNotNull(serverHandler, "handler");
        this.handler = serverHandler;
        BindingUtils.checkNotNull(eventLoop, "eventLoop");
        this.eventLoop = eventLoop;
        this.state = TraceTags.NONE;
    }

    @Override
    public final void bytesRead(int i) {
        StreamHandle streamHandle = this.stream;
        ServerHandler serverHandler = this.handler;
        serverHandler.getClass();
        try {
            ((LocalFlowController) ((ConnectionHolder) serverHandler.connection).localFlowController()).consumeBytes(i, streamHandle);
        } catch (StreamProtocolException e) {
            // The checked exception is rethrown unchecked, so the flush below is skipped when
            // consuming fails.
            throw new RuntimeException(e);
        }
        serverHandler.writeQueue.scheduleFlush();
    }

    @Override
    public final void onError(Throwable th) {
        CallStatus status = CallStatus.fromThrowable(th);
        // Closes with empty metadata and a status built from the throwable, passing true.
        closeStream(new CallMetadata(), status, true);
    }

    @Override
    public final void runOnEventLoop(Runnable runnable) {
        TaskLoop eventLoop = this.eventLoop;
        // Runs inline when the current thread is the loop's own thread. Otherwise the runnable is
        // submitted to the loop.
        if (((AbstractTaskLoop) eventLoop).inEventLoop()) {
            runnable.run();
        } else {
            ((SingleThreadTaskLoop) eventLoop).execute(runnable);
        }
    }

    @Override
    public final void closeStream(CallMetadata metadata, CallStatus status, boolean z) {
        transportReportStatus(metadata, status, z);
        // The cancel command is queued only after the status has been reported to the transport.
        this.handler.writeQueue.enqueue(new CancelStreamCommand(this, status), true);
    }
}
