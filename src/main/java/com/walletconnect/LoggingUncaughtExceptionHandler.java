package com.walletconnect;

public final class LoggingUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Log2.logger.warn("An exception has been raised by {}", thread.getName(), th);
    }
}
