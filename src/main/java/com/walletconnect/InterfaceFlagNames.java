/*
 * Builds at class load a fixed map from sixteen aarch64 Linux interface flag constants to their
 * names as strings, so a flag can be shown by name. Constants not listed give null from get.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.aarch64.InterfaceInfo;

public abstract class InterfaceFlagNames {
    public static final EnumMap<InterfaceInfo, String> flagNames;

    static {
        // EnumMap iterates in the enum's declaration order, not the order of the put calls below,
        // and rejects null keys.
        EnumMap<InterfaceInfo, String> map = new EnumMap(InterfaceInfo.class);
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
        // The static field is assigned only after every entry is in.
        flagNames = map;
    }
}
