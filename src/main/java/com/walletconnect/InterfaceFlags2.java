/*
 * Builds, once when the class loads, an EnumMap from sixteen powerpc64 Linux interface flag
 * constants to their names as strings. EnumMap keeps entries in enum declaration order, so
 * iterating lists names in that order, not in insertion order.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.powerpc64.InterfaceInfo;

public abstract class InterfaceFlags2 {
    /**
     * One shared, mutable instance; looking up a constant that is not listed returns null.
     */
    public static final EnumMap<InterfaceInfo, String> FLAG_NAMES;

    static {
        EnumMap<InterfaceInfo, String> map = new EnumMap<>(InterfaceInfo.class);
        map.put(InterfaceInfo.IFF_ALLMULTI, "IFF_ALLMULTI");
        map.put(InterfaceInfo.IFF_AUTOMEDIA, "IFF_AUTOMEDIA");
        map.put(InterfaceInfo.IFF_BROADCAST, "IFF_BROADCAST");
        map.put(InterfaceInfo.IFF_DEBUG, "IFF_DEBUG");
        map.put(InterfaceInfo.IFF_DYNAMIC, "IFF_DYNAMIC");
        map.put(InterfaceInfo.IFF_LOOPBACK, "IFF_LOOPBACK");
        map.put(InterfaceInfo.IFF_MASTER, "IFF_MASTER");
        map.put(InterfaceInfo.IFF_MULTICAST, "IFF_MULTICAST");
        map.put(InterfaceInfo.IFF_NOARP, "IFF_NOARP");
        map.put(InterfaceInfo.IFF_NOTRAILERS, "IFF_NOTRAILERS");
        map.put(InterfaceInfo.IFF_POINTOPOINT, "IFF_POINTOPOINT");
        map.put(InterfaceInfo.IFF_PORTSEL, "IFF_PORTSEL");
        map.put(InterfaceInfo.IFF_PROMISC, "IFF_PROMISC");
        map.put(InterfaceInfo.IFF_RUNNING, "IFF_RUNNING");
        map.put(InterfaceInfo.IFF_SLAVE, "IFF_SLAVE");
        map.put(InterfaceInfo.IFF_UP, "IFF_UP");
        FLAG_NAMES = map;
    }
}
