/*
 * Maps ten DragonFly BSD resource-limit constants from jnr-constants to their names as strings,
 * filled once in the static initializer and published through a single public constant.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.dragonflybsd.RLIMIT;

public abstract class RlimitNames
{
    public static final EnumMap<RLIMIT, String> RLIMIT_NAMES;

    static {
        // A constant of the enum not listed here has no entry, so get returns null for it;
        // iteration follows enum declaration order.
        final EnumMap<RLIMIT, String> map = new EnumMap<RLIMIT, String>(RLIMIT.class);
        map.put(RLIMIT.RLIMIT_AS, "RLIMIT_AS");
        map.put(RLIMIT.RLIMIT_CORE, "RLIMIT_CORE");
        map.put(RLIMIT.RLIMIT_CPU, "RLIMIT_CPU");
        map.put(RLIMIT.RLIMIT_DATA, "RLIMIT_DATA");
        map.put(RLIMIT.RLIMIT_FSIZE, "RLIMIT_FSIZE");
        map.put(RLIMIT.RLIMIT_MEMLOCK, "RLIMIT_MEMLOCK");
        map.put(RLIMIT.RLIMIT_NOFILE, "RLIMIT_NOFILE");
        map.put(RLIMIT.RLIMIT_NPROC, "RLIMIT_NPROC");
        map.put(RLIMIT.RLIMIT_RSS, "RLIMIT_RSS");
        map.put(RLIMIT.RLIMIT_STACK, "RLIMIT_STACK");
        RLIMIT_NAMES = map;
    }
}
