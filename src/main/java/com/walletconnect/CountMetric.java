package com.walletconnect;

/** Written for the build: ShardedCounter names this type and nothing defines it. */
public interface CountMetric {
    long value();
}
