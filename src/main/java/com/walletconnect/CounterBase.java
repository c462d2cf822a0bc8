package com.walletconnect;

/** Written for the build: AbstractCounter and LongCounter names this type and nothing defines it. */
public abstract class CounterBase {
    public CounterBase() {
    }

    public CounterBase(int first, int second) {
    }

    public abstract long currentCount();

    public abstract long getCounter();
}
