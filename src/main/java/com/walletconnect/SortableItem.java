package com.walletconnect;

/** Written for the build: SortByXComparator, MultiModeComparator and Http2StreamAction name this type and nothing defines it. */
public class SortableItem {
    public long x;
}
