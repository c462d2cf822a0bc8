/*
 * Maps each of eight Solaris Multicast constants from jnr-constants to its name as a String,
 * filled once when the class loads.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.solaris.Multicast;

public abstract class MulticastConstantNames {
    /**
     * A constant that is never put here has no entry, so get returns null for it. Iteration
     * follows the enum's declaration order, not the order of insertion.
     */
    public static final EnumMap MULTICAST_NAMES = new EnumMap(Multicast.class);

    static {
        MULTICAST_NAMES.put(Multicast.MCAST_JOIN_GROUP, "MCAST_JOIN_GROUP");
        MULTICAST_NAMES.put(Multicast.MCAST_BLOCK_SOURCE, "MCAST_BLOCK_SOURCE");
        MULTICAST_NAMES.put(Multicast.MCAST_UNBLOCK_SOURCE, "MCAST_UNBLOCK_SOURCE");
        MULTICAST_NAMES.put(Multicast.MCAST_LEAVE_GROUP, "MCAST_LEAVE_GROUP");
        MULTICAST_NAMES.put(Multicast.MCAST_JOIN_SOURCE_GROUP, "MCAST_JOIN_SOURCE_GROUP");
        MULTICAST_NAMES.put(Multicast.MCAST_LEAVE_SOURCE_GROUP, "MCAST_LEAVE_SOURCE_GROUP");
        MULTICAST_NAMES.put(Multicast.MCAST_EXCLUDE, "MCAST_EXCLUDE");
        MULTICAST_NAMES.put(Multicast.MCAST_INCLUDE, "MCAST_INCLUDE");
    }
}
