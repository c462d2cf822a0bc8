package com.walletconnect;

/** Written for the build: CallbackRunnable, CallbackWrapper and PercentCodec name this type and nothing defines it. */
public interface CallbackTarget {
    boolean hasListener();

    Object getListener();

    void handleListenerError(Throwable error);

    void processPrimary(Object value);

    void processSecondary(Object value);
}
