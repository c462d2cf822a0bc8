/*
 * At class load, builds a map from each of six posix_fadvise advice constants in the jnr powerpc64
 * Linux set to its name as a string.
 */
package com.walletconnect;

import java.util.AbstractMap;
import java.util.EnumMap;

import jnr.constants.platform.linux.powerpc64.PosixFadvise;

public abstract class FadviseNames {
    public static final EnumMap NAMES;

    static {
        // Entries in an EnumMap iterate in enum declaration order. Looking up a constant not put
        // here returns null.
        EnumMap enumMap = new EnumMap(PosixFadvise.class);
        ((AbstractMap) enumMap).put(PosixFadvise.POSIX_FADV_NORMAL, "POSIX_FADV_NORMAL");
        ((AbstractMap) enumMap).put(PosixFadvise.POSIX_FADV_SEQUENTIAL, "POSIX_FADV_SEQUENTIAL");
        ((AbstractMap) enumMap).put(PosixFadvise.POSIX_FADV_RANDOM, "POSIX_FADV_RANDOM");
        ((AbstractMap) enumMap).put(PosixFadvise.POSIX_FADV_NOREUSE, "POSIX_FADV_NOREUSE");
        ((AbstractMap) enumMap).put(PosixFadvise.POSIX_FADV_WILLNEED, "POSIX_FADV_WILLNEED");
        ((AbstractMap) enumMap).put(PosixFadvise.POSIX_FADV_DONTNEED, "POSIX_FADV_DONTNEED");
        NAMES = enumMap;
    }
}
