/*
 * Maps each Solaris posix_fadvise advice constant from jnr-constants to its name string, filled
 * once at class initialisation.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.solaris.PosixFadvise;

abstract class SolarisPosixFadviseNames {
    /**
     * Iteration follows enum declaration order, and a constant absent from the map yields null.
     */
    public static final EnumMap<PosixFadvise, String> names = new EnumMap<PosixFadvise, String>(PosixFadvise.class);

    static {
        names.put(PosixFadvise.POSIX_FADV_NORMAL, "POSIX_FADV_NORMAL");
        names.put(PosixFadvise.POSIX_FADV_SEQUENTIAL, "POSIX_FADV_SEQUENTIAL");
        names.put(PosixFadvise.POSIX_FADV_RANDOM, "POSIX_FADV_RANDOM");
        names.put(PosixFadvise.POSIX_FADV_NOREUSE, "POSIX_FADV_NOREUSE");
        names.put(PosixFadvise.POSIX_FADV_WILLNEED, "POSIX_FADV_WILLNEED");
        names.put(PosixFadvise.POSIX_FADV_DONTNEED, "POSIX_FADV_DONTNEED");
    }
}
