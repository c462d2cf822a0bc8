/*
 * Static EnumMap from the five loongarch64 Linux PRIO constants of jnr-constants to their names as
 * strings. It is built once, when the class initializes.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.loongarch64.PRIO;

public abstract class PrioNames {
    public static final EnumMap names;

    static {
        EnumMap enumMap = new EnumMap(PRIO.class);
        enumMap.put(PRIO.PRIO_MIN, "PRIO_MIN");
        enumMap.put(PRIO.PRIO_PROCESS, "PRIO_PROCESS");
        enumMap.put(PRIO.PRIO_PGRP, "PRIO_PGRP");
        enumMap.put(PRIO.PRIO_USER, "PRIO_USER");
        enumMap.put(PRIO.PRIO_MAX, "PRIO_MAX");
        names = enumMap;
    }
}
