package com.walletconnect;

/** Written for the build: TimestampComparator and WrappedValue names this type and nothing defines it. */
public class Timestamped {
    public long timestamp;
}
