package com.walletconnect;

/** Written for the build: LoggingConcurrentMap names this type and nothing defines it. */
public final class LifecycleImpl {
}
