/*
 * Builds at class load a lookup from four Windows InterfaceInfo constants to their identifier
 * strings; any constant that is not put here has no entry, so get returns null for it.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.windows.InterfaceInfo;

public abstract class InterfaceInfoNames {
    public static final EnumMap<InterfaceInfo, String> NAMES;

    static {
        EnumMap<InterfaceInfo, String> enumMap = new EnumMap(InterfaceInfo.class);
        NAMES = enumMap;
        enumMap.put(InterfaceInfo.IFF_BROADCAST, "IFF_BROADCAST");
        enumMap.put(InterfaceInfo.IFF_LOOPBACK, "IFF_LOOPBACK");
        enumMap.put(InterfaceInfo.IFF_MULTICAST, "IFF_MULTICAST");
        enumMap.put(InterfaceInfo.IFF_UP, "IFF_UP");
    }
}
