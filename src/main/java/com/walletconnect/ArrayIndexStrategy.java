package com.walletconnect;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** Written for the build: FixedCapacityCounter names this type and nothing defines it. */
public abstract class ArrayIndexStrategy {
    public abstract long maxCapacity(long first, long second);

    public abstract long toIndex(long value);

    public abstract int arrayLength(AtomicReferenceArray atomicReferenceArray);
}
