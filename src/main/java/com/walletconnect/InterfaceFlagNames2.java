/*
 * Builds, once when the class loads, a static map from each listed network interface flag constant
 * to its name as text, so a caller can print a flag with one lookup. Because the map is an
 * EnumMap, iterating over it follows the enum's declared order, not the order of the puts below.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.loongarch64.InterfaceInfo;

public abstract class InterfaceFlagNames2 {
    /**
     * Holds sixteen entries, and a lookup of any InterfaceInfo constant not put below returns
     * null.
     */
    public static final EnumMap<InterfaceInfo, String> flagNames;

    static {
        EnumMap<InterfaceInfo, String> enumMap = new EnumMap<>(InterfaceInfo.class);
        // The field is assigned before it is filled, but this all runs inside the static
        // initializer, so other threads reach the map only after every put has finished.
        flagNames = enumMap;
        enumMap.put(InterfaceInfo.IFF_ALLMULTI, "IFF_ALLMULTI");
        enumMap.put(InterfaceInfo.IFF_AUTOMEDIA, "IFF_AUTOMEDIA");
        enumMap.put(InterfaceInfo.IFF_BROADCAST, "IFF_BROADCAST");
        enumMap.put(InterfaceInfo.IFF_DEBUG, "IFF_DEBUG");
        enumMap.put(InterfaceInfo.IFF_DYNAMIC, "IFF_DYNAMIC");
        enumMap.put(InterfaceInfo.IFF_LOOPBACK, "IFF_LOOPBACK");
        enumMap.put(InterfaceInfo.IFF_MASTER, "IFF_MASTER");
        enumMap.put(InterfaceInfo.IFF_MULTICAST, "IFF_MULTICAST");
        enumMap.put(InterfaceInfo.IFF_NOARP, "IFF_NOARP");
        enumMap.put(InterfaceInfo.IFF_NOTRAILERS, "IFF_NOTRAILERS");
        enumMap.put(InterfaceInfo.IFF_POINTOPOINT, "IFF_POINTOPOINT");
        enumMap.put(InterfaceInfo.IFF_PORTSEL, "IFF_PORTSEL");
        enumMap.put(InterfaceInfo.IFF_PROMISC, "IFF_PROMISC");
        enumMap.put(InterfaceInfo.IFF_RUNNING, "IFF_RUNNING");
        enumMap.put(InterfaceInfo.IFF_SLAVE, "IFF_SLAVE");
        enumMap.put(InterfaceInfo.IFF_UP, "IFF_UP");
    }
}
