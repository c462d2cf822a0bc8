/*
 * Static lookup from the mips64el Linux PosixFadvise constants to their symbolic names, filled
 * once in the static initializer. The EnumMap holds six entries: NORMAL, SEQUENTIAL, RANDOM,
 * NOREUSE, WILLNEED and DONTNEED. Any constant not put here looks up as null.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.mips64el.PosixFadvise;

public abstract class PosixFadviseNames4
{
    public static final EnumMap<PosixFadvise, String> FADVISE_NAMES;

    static {
        (FADVISE_NAMES = new EnumMap<PosixFadvise, String>(PosixFadvise.class)).put(PosixFadvise.POSIX_FADV_NORMAL, "POSIX_FADV_NORMAL");
        PosixFadviseNames4.FADVISE_NAMES.put(PosixFadvise.POSIX_FADV_SEQUENTIAL, "POSIX_FADV_SEQUENTIAL");
        PosixFadviseNames4.FADVISE_NAMES.put(PosixFadvise.POSIX_FADV_RANDOM, "POSIX_FADV_RANDOM");
        PosixFadviseNames4.FADVISE_NAMES.put(PosixFadvise.POSIX_FADV_NOREUSE, "POSIX_FADV_NOREUSE");
        PosixFadviseNames4.FADVISE_NAMES.put(PosixFadvise.POSIX_FADV_WILLNEED, "POSIX_FADV_WILLNEED");
        PosixFadviseNames4.FADVISE_NAMES.put(PosixFadvise.POSIX_FADV_DONTNEED, "POSIX_FADV_DONTNEED");
    }
}
