/*
 * Maps each of the six loongarch64 Linux PosixFadvise constants to its name as a String. The
 * EnumMap is built once when the class loads.
 */
package com.walletconnect;

import java.util.AbstractMap;
import java.util.EnumMap;

import jnr.constants.platform.linux.loongarch64.PosixFadvise;

public abstract class PosixFadviseNames3 {
    public static final EnumMap ADVICE_NAMES;

    static {
        // An EnumMap iterates in the enum's declaration order, not in the order of these puts.
        EnumMap enumMap = new EnumMap(PosixFadvise.class);
        enumMap.put(PosixFadvise.POSIX_FADV_NORMAL, "POSIX_FADV_NORMAL");
        enumMap.put(PosixFadvise.POSIX_FADV_SEQUENTIAL, "POSIX_FADV_SEQUENTIAL");
        enumMap.put(PosixFadvise.POSIX_FADV_RANDOM, "POSIX_FADV_RANDOM");
        enumMap.put(PosixFadvise.POSIX_FADV_NOREUSE, "POSIX_FADV_NOREUSE");
        enumMap.put(PosixFadvise.POSIX_FADV_WILLNEED, "POSIX_FADV_WILLNEED");
        enumMap.put(PosixFadvise.POSIX_FADV_DONTNEED, "POSIX_FADV_DONTNEED");
        ADVICE_NAMES = enumMap;
    }
}
