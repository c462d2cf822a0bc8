/*
 * Builds an EnumMap from NameInfo constants to strings once at class load, read through
 * NAME_INFO_NAMES. Constants not put here are absent, so get returns null for them, and the map
 * itself can still be changed.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.solaris.NameInfo;

public abstract class NameInfoNames {
    public static final EnumMap NAME_INFO_NAMES;

    static {
        EnumMap enumMap = new EnumMap(NameInfo.class);
        enumMap.put(NameInfo.NI_MAXHOST, "NI_MAXHOST");
        enumMap.put(NameInfo.NI_MAXSERV, "NI_MAXSERV");
        enumMap.put(NameInfo.NI_NOFQDN, "");
        enumMap.put(NameInfo.NI_NUMERICHOST, "NI_NUMERICHOST");
        enumMap.put(NameInfo.NI_NAMEREQD, "NI_NAMEREQD");
        enumMap.put(NameInfo.NI_NUMERICSERV, "NI_NUMERICSERV");
        enumMap.put(NameInfo.NI_DGRAM, "NI_DGRAM");
        enumMap.put(NameInfo.NI_WITHSCOPEID, "NI_WITHSCOPEID");
        NAME_INFO_NAMES = enumMap;
    }
}
