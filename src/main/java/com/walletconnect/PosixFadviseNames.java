/*
 * Maps each listed Linux posix_fadvise advice constant to a string of its own name. The map is
 * filled once, in a static initializer, when the class loads.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.PosixFadvise;

public abstract class PosixFadviseNames {
    /**
     * Public and mutable. A constant that is not put below has no entry, so get returns null for
     * it.
     */
    public static final EnumMap<PosixFadvise, String> NAMES = new EnumMap<>(PosixFadvise.class);

    static {
        NAMES.put(PosixFadvise.POSIX_FADV_NORMAL, "POSIX_FADV_NORMAL");
        NAMES.put(PosixFadvise.POSIX_FADV_SEQUENTIAL, "POSIX_FADV_SEQUENTIAL");
        NAMES.put(PosixFadvise.POSIX_FADV_RANDOM, "POSIX_FADV_RANDOM");
        NAMES.put(PosixFadvise.POSIX_FADV_NOREUSE, "POSIX_FADV_NOREUSE");
        NAMES.put(PosixFadvise.POSIX_FADV_WILLNEED, "POSIX_FADV_WILLNEED");
        NAMES.put(PosixFadvise.POSIX_FADV_DONTNEED, "POSIX_FADV_DONTNEED");
    }
}
