/*
 * Maps jnr-constants' Linux mips64el InterfaceInfo constants to their IFF_ flag names, filled once
 * in the static initializer.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.mips64el.InterfaceInfo;

public abstract class InterfaceFlags {
    /**
     * Iteration follows the enum's declaration order, not the order of the put calls. get()
     * returns null for any constant not added below, so callers that print names must handle a
     * missing entry.
     */
    static public final EnumMap<InterfaceInfo, String> interfaceFlagNames = new EnumMap<>(InterfaceInfo.class);

    static {
        // Each value is the constant's own name, giving readable text for the network interface
        // flags when logging or displaying them.
        interfaceFlagNames.put(InterfaceInfo.IFF_ALLMULTI, "IFF_ALLMULTI" );
        interfaceFlagNames.put(InterfaceInfo.IFF_AUTOMEDIA, "IFF_AUTOMEDIA" );
        interfaceFlagNames.put(InterfaceInfo.IFF_BROADCAST, "IFF_BROADCAST" );
        interfaceFlagNames.put(InterfaceInfo.IFF_DEBUG, "IFF_DEBUG" );
        interfaceFlagNames.put(InterfaceInfo.IFF_DYNAMIC, "IFF_DYNAMIC" );
        interfaceFlagNames.put(InterfaceInfo.IFF_LOOPBACK, "IFF_LOOPBACK" );
        interfaceFlagNames.put(InterfaceInfo.IFF_MASTER, "IFF_MASTER" );
        interfaceFlagNames.put(InterfaceInfo.IFF_MULTICAST, "IFF_MULTICAST" );
        interfaceFlagNames.put(InterfaceInfo.IFF_NOARP, "IFF_NOARP" );
        interfaceFlagNames.put(InterfaceInfo.IFF_NOTRAILERS, "IFF_NOTRAILERS" );
        interfaceFlagNames.put(InterfaceInfo.IFF_POINTOPOINT, "IFF_POINTOPOINT" );
        interfaceFlagNames.put(InterfaceInfo.IFF_PORTSEL, "IFF_PORTSEL" );
        interfaceFlagNames.put(InterfaceInfo.IFF_PROMISC, "IFF_PROMISC" );
        interfaceFlagNames.put(InterfaceInfo.IFF_RUNNING, "IFF_RUNNING" );
        interfaceFlagNames.put(InterfaceInfo.IFF_SLAVE, "IFF_SLAVE" );
        interfaceFlagNames.put(InterfaceInfo.IFF_UP, "IFF_UP" );
    }
}
