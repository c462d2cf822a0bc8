/*
 * Lookup table from each paging LoadType ordinal to a case number for switch statements: REFRESH
 * maps to 1, PREPEND to 2 and APPEND to 3.
 */
package com.walletconnect;

import androidx.paging.LoadType;

public abstract class LoadTypeSwitchMap {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] iArr = new int[LoadType.values().length];
        // Each slot is guarded by NoSuchFieldError, so a LoadType without that constant leaves its
        // slot at 0 rather than failing class initialization.
        try {
            iArr[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LoadType.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$paging$LoadType = iArr;
    }
}
