/*
 * Builds a static lookup from s390x Linux PosixFadvise constants to their name strings, filled
 * once when the class initializes.
 */
package com.walletconnect;

import java.util.AbstractMap;
import java.util.EnumMap;

import jnr.constants.platform.linux.s390x.PosixFadvise;

public abstract class PosixFadviseNames5 {

    public static final EnumMap NAMES;

    static {
        // EnumMap orders entries by the enum's declaration order, not insertion order. Only the
        // six advice values put below are present, so looking up any other constant returns null.
        EnumMap names = new EnumMap<>(PosixFadvise.class);
        ((AbstractMap) names).put(PosixFadvise.POSIX_FADV_NORMAL, "POSIX_FADV_NORMAL");
        ((AbstractMap) names).put(PosixFadvise.POSIX_FADV_SEQUENTIAL, "POSIX_FADV_SEQUENTIAL");
        ((AbstractMap) names).put(PosixFadvise.POSIX_FADV_RANDOM, "POSIX_FADV_RANDOM");
        ((AbstractMap) names).put(PosixFadvise.POSIX_FADV_NOREUSE, "POSIX_FADV_NOREUSE");
        ((AbstractMap) names).put(PosixFadvise.POSIX_FADV_WILLNEED, "POSIX_FADV_WILLNEED");
        ((AbstractMap) names).put(PosixFadvise.POSIX_FADV_DONTNEED, "POSIX_FADV_DONTNEED");
        NAMES = names;
    }
}
