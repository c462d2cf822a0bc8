/*
 * Runs one of several deferred actions on a stored target and argument, chosen by an integer type
 * code, with one long time value whose unit depends on the action. Type 0 applies or skips a
 * consent setting, type 1 records a screen change, type 2 ends a call whose deadline passed, types
 * 3 and 4 fail a TLS handshake that did not finish in time, and any other code sleeps until a
 * wall-clock time before running a Runnable. All fields are final and set by one of three
 * constructors.
 */
package com.walletconnect;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class DeferredTask2 implements Runnable {
    public final int type;
    public final Object target;
    /**
     * Its unit depends on type: nanoseconds relative to the deadline for 2, milliseconds of
     * handshake timeout for 3 and 4, and an epoch-millisecond wake time for any other code.
     */
    public final long time;
    public final Object argument;

    public DeferredTask2(Object argument, Object target, long time, int type) {
        this.type = type;
        this.argument = argument;
        this.target = target;
        this.time = time;
    }

    /**
     * Same as the four-argument constructor but with target and argument in the opposite order;
     * the last parameter is not stored.
     */
    public DeferredTask2(Object target, Object argument, long time, int type, int ignored) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.time = time;
    }

    /**
     * Fixes type 2, the deadline case, for a call and its listener.
     */
    public DeferredTask2(CallImpl target, long time, CallListener argument) {
        this.type = 2;
        this.target = target;
        this.time = time;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        long time = this.time;
        switch (type) {
            case 0:
                ServiceHolder2 serviceHolder2 = (ServiceHolder2) argument;
                Bundle bundle = (Bundle) target;
                // With no app id the consent bundle is applied with 0 and the stored time;
                // otherwise only an info line is logged and the bundle is not used.
                if (TextUtils.isEmpty(((MeasurementRuntime) serviceHolder2.runtime).getAppInfo().getGoogleAppId())) {
                    serviceHolder2.setConsent(bundle, 0, time);
                    return;
                }
                ServiceDiagnostics serviceDiagnostics = ((MeasurementRuntime) serviceHolder2.runtime).diagnostics;
                MeasurementRuntime.checkInitialized(serviceDiagnostics);
                serviceDiagnostics.infoLog.log("Using developer consent only; google app id found");
                return;
            case 1:
                ScreenTracker screenTracker = (ScreenTracker) target;
                screenTracker.updateScreen((ScreenInfo) argument, false, time);
                screenTracker.lastScreen = null;
                ServiceConnector connector = ((MeasurementRuntime) screenTracker.runtime).getServiceConnector();
                connector.checkOnWorker();
                connector.ensureReady();
                connector.runTask(new IndexedTask(15, connector, null));
                return;
            case 2:
                CallImpl call = (CallImpl) target;
                Logger logger = CallImpl.logger;
                DiagnosticsBuilder insight = new DiagnosticsBuilder();
                call.stream.appendInsight(insight);
                // Sign and magnitude are formatted apart, e.g. time -1500000000 gives seconds 1,
                // nanos 500000000 and the text "deadline exceeded after -1.500000000s. " followed
                // by the call's insight.
                long abs = Math.abs(time);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                long seconds = abs / timeUnit.toNanos(1L);
                long nanos = Math.abs(time) % timeUnit.toNanos(1L);
                StringBuilder sb = new StringBuilder("deadline exceeded after ");
                if (time < 0L) {
                    sb.append('-');
                }
                sb.append(seconds).append(String.format(".%09d", Long.valueOf(nanos))).append("s. ").append(insight);
                CallStatus status = CallStatus.deadlineExceeded.withDescription(sb.toString());
                CallListener listener = (CallListener) argument;
                // The close runs only while no cancellation is scheduled, so a second firing for
                // the same call does nothing; it schedules a follow-up after CallImpl.cancelDelay
                // nanoseconds and hands the status and listener to a CloseTask on the call
                // executor.
                if (call.deadlineCancellation == null) {
                    call.deadlineCancellation = call.scheduler.schedule(new SafeRunnable(new io.grpc.internal.d(4, call, status)), CallImpl.cancelDelay, TimeUnit.NANOSECONDS);
                    call.callExecutor.execute(new CloseTask(status, call, listener));
                }
                return;
            case 3:
                ShadedHandshakePromise promise = (ShadedHandshakePromise) argument;
                // A handshake that already finished, successfully or not, is left alone.
                if (promise.isDone()) {
                    return;
                }
                HandshakeTimeoutException timeoutException = new HandshakeTimeoutException(HelperUtils2.appendLongAndBuild(new StringBuilder("handshake timed out after "), time, "ms"));
                try {
                    // Only the caller that wins tryFailure flushes, fires the timeout event and
                    // closes; the finally block below runs on every path past the isDone check,
                    // including when tryFailure returns false.
                    if (promise.tryFailure(timeoutException)) {
                        io.grpc.netty.shaded.io.netty.handler.ssl.e handler = (io.grpc.netty.shaded.io.netty.handler.ssl.e) target;
                        SignalSink signalSink = handler.s;
                        Set protocols = ShadedSslUtil.protocols;
                        signalSink.flush();
                        signalSink.fireEvent(new ShadedHandshakeEvent(0, timeoutException));
                        signalSink.close();
                        return;
                    }
                    return;
                } finally {
                    io.grpc.netty.shaded.io.netty.handler.ssl.e handler2 = (io.grpc.netty.shaded.io.netty.handler.ssl.e) target;
                    handler2.H(handler2.s, timeoutException);
                }
            case 4:
                HandshakePromise promise2 = (HandshakePromise) argument;
                // Same timeout handling as type 3 for the other handler and promise classes, with
                // event code 1 instead of 0.
                if (promise2.isDone()) {
                    return;
                }
                HandshakeTimeoutException timeoutException2 = new HandshakeTimeoutException(HelperUtils2.appendLongAndBuild(new StringBuilder("handshake timed out after "), time, "ms"));
                try {
                    if (promise2.tryFailure(timeoutException2)) {
                        io.netty.handler.ssl.e handler3 = (io.netty.handler.ssl.e) target;
                        ChannelContext channelContext = handler3.s;
                        Set protocols2 = SslUtil.protocols;
                        channelContext.flush();
                        channelContext.fireEvent(new HandshakeEvent(1, timeoutException2));
                        channelContext.close();
                        return;
                    }
                    return;
                } finally {
                    io.netty.handler.ssl.e handler4 = (io.netty.handler.ssl.e) target;
                    handler4.H(handler4.s, timeoutException2);
                }
            default:
                ((QueueWorker) target).getClass();
                QueueWorker worker = (QueueWorker) target;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // getClass here only throws NullPointerException when target is null.
                worker.getClass();
                // toMillis on a MILLISECONDS unit returns its input, so this is the current
                // wall-clock time; e.g. time now+250 sleeps 250 ms, and a time already past runs
                // at once.
                long millis = unit.toMillis(System.currentTimeMillis());
                if (time > millis) {
                    try {
                        Thread.sleep(time - millis);
                    } catch (InterruptedException e) {
                        // On interrupt the flag is restored, the error reported and the Runnable
                        // skipped.
                        Thread.currentThread().interrupt();
                        ArrayIterators.onError(e);
                        return;
                    }
                }
                ((QueueWorker) target).getClass();
                ((Runnable) argument).run();
                return;
        }
    }
}
