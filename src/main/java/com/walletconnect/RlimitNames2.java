/*
 * Display names for four linux powerpc64 RLIM constants from jnr-constants, held in an EnumMap
 * filled once at class load; any other RLIM constant has no entry and maps to null.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.powerpc64.RLIM;

public abstract class RlimitNames2 {
    public static final EnumMap RLIMIT_NAMES = new EnumMap(RLIM.class);

    static {
        RLIMIT_NAMES.put(RLIM.RLIM_NLIMITS, "RLIM_NLIMITS");
        RLIMIT_NAMES.put(RLIM.RLIM_INFINITY, "RLIM_INFINITY");
        RLIMIT_NAMES.put(RLIM.RLIM_SAVED_MAX, "RLIM_SAVED_MAX");
        RLIMIT_NAMES.put(RLIM.RLIM_SAVED_CUR, "RLIM_SAVED_CUR");
    }
}
