/*
 * Logs any exception that ends a thread as a warning, with the thread's name and the throwable.
 * Nothing is rethrown.
 */
package com.walletconnect;
import io.grpc.netty.shaded.io.netty.util.internal.logging.InternalLoggerFactory;

public final class LoggingUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        InternalLoggerFactory.getInstance(LoggingUncaughtExceptionHandler.class).warn("An exception has been raised by {}", thread.getName(), th);
    }
}
