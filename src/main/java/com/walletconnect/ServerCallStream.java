/*
 * A server-side call stream tied to one connection handler and its event loop. Bytes that the
 * application reads are credited back to the connection's flow controller. Errors become a status
 * that closes the stream, and closing reports that status before queuing a close task on the
 * handler's write queue.
 */
package com.walletconnect;

public final class ServerCallStream extends AbstractServerStream implements StreamWriter {

    public final ServerMethodHandler handler;

    public MessageBuffer transportState;

    public final EventLoop eventLoop;

    public int state;

    public ServerStreamListener listener;

    public final StreamTransport transport;

    /**
     * Checks the method name, handler and event loop for null but keeps only the last two. The
     * listener starts as a no-op, so events that arrive before a real listener is set are dropped.
     */
    public ServerCallStream(
            StreamTransport transport,
            ServerMethodHandler handler,
            EventLoop eventLoop,
            int maxInboundMessageSize,
            CallOptions callOptions,
            StreamTracerFactories tracerFactory,
            String methodName) {
        super(maxInboundMessageSize, callOptions, tracerFactory);
        this.transport = transport;
        BindingUtils.checkNotNull(methodName, "methodName");
        BindingUtils.checkNotNull(handler, "handler");
        this.handler = handler;
        BindingUtils.checkNotNull(eventLoop, "eventLoop");
        this.eventLoop = eventLoop;
        this.listener = NoopStreamListener.INSTANCE;
    }

    /**
     * Credits the bytes to this stream's flow controller, then schedules a flush of the write
     * queue. The checked StreamException is rethrown unchecked because this override declares
     * none.
     */
    @Override
    public void bytesRead(int i) {
        MessageBuffer stream = this.transportState;
        ServerMethodHandler handler = this.handler;
        try {
            ((LocalFlowController) ((ConnectionDecoder) handler.decoder).flowController()).consumeBytes(i, stream);
        } catch (StreamException e) {
            throw new RuntimeException(e);
        }
        handler.writeQueue.scheduleFlush();
    }

    @Override
    public void onError(Throwable throwable) {
        StatusHolder status = StatusHolder.fromThrowable(throwable);
        this.closeStream(new Trailers(), status, true);
    }

    /**
     * Runs the task inline when already on the loop thread and submits it otherwise, so it always
     * runs on that loop.
     */
    @Override
    public void runOnEventLoop(Runnable runnable) {
        if (((AbstractEventExecutor) this.eventLoop).inEventLoop()) {
            runnable.run();
        } else {
            ((SingleThreadEventExecutor) this.eventLoop).execute(runnable);
        }
    }

    /**
     * Updates the stream's reported status first, then queues the close task on the handler's
     * write queue.
     */
    @Override
    public void closeStream(Trailers headers, StatusHolder statusHolder, boolean b) {
        transportReportStatus(headers, statusHolder, b);
        this.handler.writeQueue.enqueue(new CloseTask(this, statusHolder), true);
    }

}
