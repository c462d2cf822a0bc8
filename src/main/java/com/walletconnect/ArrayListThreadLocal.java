/*
 * Gives each thread its own lazily created ArrayList, which starts with room for three elements.
 */
package com.walletconnect;

import java.util.ArrayList;

public final class ArrayListThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        com.google.common.collect.i.b(3, "initialArraySize");
        return new ArrayList<>(3);
    }
}
