/*
 * Runs one of many small tasks from a single Runnable type, chosen by kind. Target and payload are
 * cast to what each kind needs, so a mismatched pair fails with ClassCastException only when run.
 * The kinds cover applying settings, gRPC keepalive and shutdown handling, stream frames and
 * errors, connect timeouts, future listener notification and executor scheduling. Most
 * Netty-related kinds appear twice, once for the shaded and once for the plain package.
 */
package com.walletconnect;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.net.SocketAddress;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class TaskRunnable4 implements Runnable {
    /**
     * Selects the branch in run; values 0 to 28 each have their own case.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The two constructors differ only in argument order; both fill the same three fields.
     */
    public TaskRunnable4(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    public TaskRunnable4(Object obj2, Object obj, int i) {
        this.kind = i;
        this.payload = obj2;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The kind selects the task; target and payload types depend on it
        switch (this.kind) {
            case 0:
                // Kind 0: hands the settings in payload to the callbacks in target.
                SettingsCallbacks.applySettings((SettingsCallbacks) this.target, (com.google.firebase.crashlytics.internal.settings.a) this.payload);
                return;
            // Kinds 1, 4 and 17 are identical: payload is a DeferredAction and target is unused.
            case 1:
                ((DeferredAction) this.payload).perform();
                return;
            case 2:
                // Kind 2 (and 5 for the plain handler): the handler's shutdownStatus must be
                // non-null or getClass throws; the pinger's transport is then shut down at once
                // with an unavailable status carrying the keepalive reason.
                KeepAlivePinger pinger = (KeepAlivePinger) this.payload;
                TransportStatus shadedStatus = ((ShadedClientHandler) this.target).shutdownStatus;
                shadedStatus.getClass();
                new TransportStatusException(shadedStatus);
                pinger.handler.transport.shutdownNow(TransportStatus.unavailable.withDescription("Keepalive failed. The connection is likely gone"));
                return;
            case 3:
                // Kind 3 (and 6): tells the lifecycle manager about the shutdown first, then
                // closes the channel, then queues a force-close command carrying the same status.
                ShadedClientHandler shadedHandler = (ShadedClientHandler) this.target;
                shadedHandler.lifecycleManager.notifyShutdown((TransportStatus) this.payload);
                ((ShadedChannelImpl) shadedHandler.channel).close();
                ShadedChannel shadedChannel = shadedHandler.channel;
                TransportStatus shadedCloseStatus = (TransportStatus) this.payload;
                ((ShadedChannelImpl) shadedChannel).enqueue(new ShadedForceCloseCommand(shadedCloseStatus));
                return;
            case 4:
                ((DeferredAction) this.payload).perform();
                return;
            case 5:
                KeepAlivePinger pinger2 = (KeepAlivePinger) this.payload;
                TransportStatus status = ((ClientHandler) this.target).shutdownStatus;
                status.getClass();
                new TransportStatusException(status);
                pinger2.handler.transport.shutdownNow(TransportStatus.unavailable.withDescription("Keepalive failed. The connection is likely gone"));
                return;
            case 6:
                ClientHandler clientHandler = (ClientHandler) this.target;
                clientHandler.lifecycleManager.notifyShutdown((TransportStatus) this.payload);
                ((ClientChannelImpl) clientHandler.channel).close();
                ClientChannel clientChannel = clientHandler.channel;
                TransportStatus closeStatus = (TransportStatus) this.payload;
                ((ClientChannelImpl) clientChannel).enqueue(new ForceCloseCommand(closeStatus));
                return;
            // Kind 7 (and 18): passes the frame in payload to the transport state.
            case 7:
                ((ShadedTransportState) this.target).handleFrame((ShadedFrame) this.payload);
                return;
            case 8:
                // Kind 8 (and 19): fails the stream behind the owner's handle with the exception
                // in payload.
                ShadedStreamHandle shadedHandle = ((ShadedTransportState) this.target).owner.handle;
                Exception shadedError = (Exception) this.payload;
                ShadedStreamBase.failStream(shadedHandle.stream, shadedError);
                return;
            case 9:
                ShadedStreamBase shadedStream = (ShadedStreamBase) this.payload;
                // Kind 9 (and 20): here target holds the Throwable and payload the stream, the
                // reverse of the other stream kinds.
                Throwable shadedCause = (Throwable) this.target;
                ShadedStreamLogger shadedLogger = ShadedStreamBase.logger;
                shadedStream.onError(shadedCause);
                return;
            case 10:
                // Kind 10 (and 21): completes the stream of the callback, which must also be a
                // stream handle.
                ShadedStreamBase.completeStream(((ShadedStreamHandle) (ShadedStreamCallback) this.payload).stream);
                return;
            case 11:
                ShadedChannelOperations shadedOperations = (ShadedChannelOperations) this.target;
                ShadedConnectPromise shadedPromise = shadedOperations.channel.connectPromise;
                // Kind 11 (and 22): payload is the remote address; the two kinds pass different
                // codes, 1 and 3, with the timeout.
                TransportException shadedTimeout = new TransportException("connection timed out: " + (SocketAddress) this.payload, 1);
                // Closes only if this timeout is what failed the promise; if the promise had
                // already completed, tryFailure returns false and the channel is left open.
                if (shadedPromise != null && shadedPromise.tryFailure(shadedTimeout)) {
                    shadedOperations.close(shadedOperations.pipeline.voidPromise);
                }
                return;
            case 12:
                ShadedFrameHandler shadedFrameHandler = (ShadedFrameHandler) this.target;
                ShadedFrame shadedFrame = (ShadedFrame) this.payload;
                int shadedFlags = ShadedFrameHandler.stateFlags;
                // Kind 12 (and 23): writes the frame through the handler.
                shadedFrameHandler.writeFrame(shadedFrame);
                return;
            case 13:
                // Kind 13 (and 24): runs the payload only while the target's e field is false, and
                // resets its i field in finally, even if the run throws.
                if (!((io.grpc.netty.shaded.io.netty.handler.ssl.c) this.target).e) {
                    try {
                        ((Runnable) this.payload).run();
                    } finally {
                        ((io.grpc.netty.shaded.io.netty.handler.ssl.c) this.target).i = false;
                    }
                }
                return;
            case 14:
                ShadedFailureTask shadedFailureTask = (ShadedFailureTask) this.target;
                // Kind 14 (and 25): the handler's scheduled flag is already false while fail runs.
                shadedFailureTask.handler.scheduled = false;
                shadedFailureTask.fail((Throwable) this.payload);
                return;
            case 15:
                // Kind 15 (and 26): the listener is in target and the future in payload.
                ShadedFutureNotifier.notifyListener((AsyncResult2) this.payload, (ShadedFutureListener) this.target);
                return;
            // Kind 16 (and 27): reports the completed future to the listener in target.
            case 16:
                ((ShadedCompletionListener) this.target).onTaskComplete((AsyncResult2) this.payload);
                return;
            case 17:
                ((DeferredAction) this.payload).perform();
                return;
            case 18:
                ((TransportState) this.target).handleFrame((Frame) this.payload);
                return;
            case 19:
                StreamHandle handle = ((TransportState) this.target).owner.handle;
                Exception error = (Exception) this.payload;
                StreamBase.failStream(handle.stream, error);
                return;
            case 20:
                StreamBase stream = (StreamBase) this.payload;
                Throwable cause = (Throwable) this.target;
                StreamLogger logger = StreamBase.logger;
                stream.onError(cause);
                return;
            case 21:
                StreamBase.completeStream(((StreamHandle) (StreamCallback) this.payload).stream);
                return;
            case 22:
                ChannelOperations operations = (ChannelOperations) this.target;
                ConnectPromise promise = operations.channel.connectPromise;
                TransportException timeout = new TransportException("connection timed out: " + (SocketAddress) this.payload, 3);
                if (promise != null && promise.tryFailure(timeout)) {
                    operations.close(operations.pipeline.voidPromise);
                }
                return;
            case 23:
                FrameHandler frameHandler = (FrameHandler) this.target;
                Frame frame = (Frame) this.payload;
                int flags = FrameHandler.stateFlags;
                frameHandler.writeFrame(frame);
                return;
            case 24:
                if (!((io.netty.handler.ssl.c) this.target).e) {
                    try {
                        ((Runnable) this.payload).run();
                    } finally {
                        ((io.netty.handler.ssl.c) this.target).i = false;
                    }
                }
                return;
            case 25:
                FailureTask failureTask = (FailureTask) this.target;
                failureTask.handler.scheduled = false;
                failureTask.fail((Throwable) this.payload);
                return;
            case 26:
                FutureNotifier.notifyListener((CallbackFuture) this.payload, (ChannelFutureListener) this.target);
                return;
            case 27:
                TaskCompletionListener taskCompletionListener = (TaskCompletionListener) this.target;
                taskCompletionListener.onTaskComplete((CallbackFuture) this.payload);
                return;
            case 28:
                // Kind 28: target is an ExecutorScheduler and payload the delayed task to start on
                // its executor now.
                DelayedTask delayedTask = (DelayedTask) this.payload;
                TimedDisposableRef timedRef = delayedTask.timed;
                Executor executor = ((ExecutorScheduler) this.target).executor;
                TaskDisposable disposable;
                try {
                    // Submitting to an ExecutorService keeps the returned Future in the task; a
                    // plain Executor only runs it.
                    if (executor instanceof ExecutorService) {
                        ScheduledDirectTask scheduledTask = new ScheduledDirectTask(delayedTask);
                        disposable = scheduledTask;
                        scheduledTask.setFuture(((ExecutorService) executor).submit(scheduledTask));
                    } else {
                        DirectTask directTask = new DirectTask(delayedTask);
                        disposable = directTask;
                        executor.execute(directTask);
                    }
                } catch (RejectedExecutionException e) {
                    ArrayIterators.onError(e);
                    disposable = EmptyDisposable.INSTANCE;
                }
                timedRef.getClass();
                // replace does not dispose the old value, but disposes the new one if the
                // reference was already disposed, so a delay disposed earlier also disposes this
                // run.
                DisposableHelper.replace(timedRef, disposable);
                return;
            default:
                ((PendingItem) this.payload).getClass();
                ((ItemConsumer) this.target).getClass();
                throw null;
        }
    }
}
