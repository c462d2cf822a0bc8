package com.walletconnect;

/** Written for the build: ItemComparator names this type and nothing defines it. */
public class SortableEntry {
    public int flags;
    public int priority;
    public int order;
}
